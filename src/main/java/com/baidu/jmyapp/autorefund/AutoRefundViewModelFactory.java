package com.baidu.jmyapp.autorefund;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * Supplies a new AutoRefundViewModel as the repository for the auto-refund screen.
 */
public class AutoRefundViewModelFactory extends BaseViewModel<AutoRefundViewModel> {

    public AutoRefundViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public AutoRefundViewModel createRepository() {
        return new AutoRefundViewModel();
    }
}
