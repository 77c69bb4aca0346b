/*
 * Supplies BaseViewModel with a new SkuRepository through createRepository, so screens send SKU
 * and stock requests through this view model.
 */
package com.baidu.jmyapp.productmanage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class SkuViewModel extends BaseViewModel<SkuRepository> {
    public SkuViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public SkuRepository createRepository() {
        return new SkuRepository();
    }
}
