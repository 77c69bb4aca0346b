/*
 * A BaseViewModel whose createRepository supplies a new DataCenterRepository that performs the
 * data center requests.
 */
package com.baidu.jmyapp.datacenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class DataCenterViewModelFactory extends BaseViewModel<DataCenterRepository> {

    public DataCenterViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public DataCenterRepository createRepository() {
        return new DataCenterRepository();
    }
}
