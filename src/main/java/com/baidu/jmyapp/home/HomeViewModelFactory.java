/*
 * Home-screen BaseViewModel whose createRepository returns a new HomeViewModel. That object is
 * where this view model's requests and repositories come from.
 */
package com.baidu.jmyapp.home;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public class HomeViewModelFactory extends BaseViewModel<HomeViewModel> {

    public HomeViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public HomeViewModel createRepository() {
        return new HomeViewModel();
    }
}
