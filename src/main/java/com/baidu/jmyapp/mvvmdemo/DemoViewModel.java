/*
 * View model for the demo screen; BaseViewModel gets its DemoRepository through createRepository,
 * which builds a new one per call.
 */
package com.baidu.jmyapp.mvvmdemo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class DemoViewModel extends BaseViewModel<DemoRepository> {

    public DemoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public DemoRepository createRepository() {
        return new DemoRepository();
    }
}
