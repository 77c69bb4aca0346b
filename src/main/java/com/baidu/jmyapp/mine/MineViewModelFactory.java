package com.baidu.jmyapp.mine;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import annotations.d_2;

import i.o0_2;

/**
 * Gives the base view model a new MineViewModel as its repository each time createRepository is
 * called.
 */
public class MineViewModelFactory extends BaseViewModel<MineViewModel> {

    public MineViewModelFactory(@d_2 @o0_2 Application application) {
        super(application);
    }

    @Override
    public MineViewModel createRepository() {
        return new MineViewModel();
    }
}
