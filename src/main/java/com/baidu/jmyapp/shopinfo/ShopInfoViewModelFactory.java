/*
 * BaseViewModel subclass bound to ShopInfoViewModel: the constructor passes the Application up,
 * and createRepository returns a new ShopInfoViewModel on every call.
 */
package com.baidu.jmyapp.shopinfo;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public class ShopInfoViewModelFactory extends BaseViewModel<ShopInfoViewModel> {
    public ShopInfoViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public ShopInfoViewModel createRepository() {
        return new ShopInfoViewModel();
    }
}
