/*
 * BaseViewModel subclass bound to ShopAddressViewModel2: the constructor passes the Application
 * up, and createRepository returns a new ShopAddressViewModel2 on every call.
 */
package com.baidu.jmyapp.shopinfo;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public class ShopAddressViewModelFactory2 extends BaseViewModel<ShopAddressViewModel2> {
    public ShopAddressViewModelFactory2(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public ShopAddressViewModel2 createRepository() {
        return new ShopAddressViewModel2();
    }
}
