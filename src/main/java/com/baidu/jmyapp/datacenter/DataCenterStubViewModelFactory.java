/*
 * A BaseViewModel whose createRepository supplies a fresh DataCenterStubRepository, which carries
 * no requests of its own.
 */
package com.baidu.jmyapp.datacenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class DataCenterStubViewModelFactory extends BaseViewModel<DataCenterStubRepository> {

    public DataCenterStubViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public DataCenterStubRepository createRepository() {
        return new DataCenterStubRepository();
    }
}
