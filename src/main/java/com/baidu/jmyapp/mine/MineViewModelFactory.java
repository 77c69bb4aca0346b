/*
 * Creates the view model for MineActivity, supplying a new MineViewModel as its repository. The
 * activity reaches that repository through viewModel.getRepository().
 */
package com.baidu.jmyapp.mine;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;

public class MineViewModelFactory extends BaseViewModel<MineViewModel> {

    public MineViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public MineViewModel createRepository() {
        return new MineViewModel();
    }
}
