package com.baidu.jmyapp.coupon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * Supplies a new CouponViewModel as the repository for the coupon verification screen.
 */
public class CouponViewModelFactory extends BaseViewModel<CouponViewModel> {

    public CouponViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public CouponViewModel createRepository() {
        return new CouponViewModel();
    }
}
