/*
 * Lifecycle-aware holder whose createRepository builds a fresh SchoolViewModel, which screens then
 * reach through getRepository().
 */
package com.baidu.jmyapp.school;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class SchoolViewModelFactory extends BaseViewModel<SchoolViewModel> {

    public SchoolViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public SchoolViewModel createRepository() {
        return new SchoolViewModel();
    }



}
