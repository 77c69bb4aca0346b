/*
 * Supplies BaseViewModel with a new ProductRepository through createRepository, so screens send
 * product requests through this view model.
 */
package com.baidu.jmyapp.productmanage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class ProductViewModel extends BaseViewModel<ProductRepository> {

    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ProductRepository createRepository() {
        return new ProductRepository();
    }
}
