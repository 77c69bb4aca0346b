package com.baidu.jmyapp.pushsubscribe;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * View model of the push subscription screen; its repository is the push subscription API.
 */
public class CuidConfigViewModel extends BaseViewModel<PushSubscribeApi> {

    public CuidConfigViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public PushSubscribeApi createRepository() {
        // Called once by getRepository, which then wires this view model's result live data into
        // the new instance.
        return new PushSubscribeApi();
    }
}
