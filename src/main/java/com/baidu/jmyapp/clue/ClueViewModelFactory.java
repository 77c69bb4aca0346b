/*
 * ClueActivity names this class as its view-model type; createRepository hands the base class a
 * new ClueViewModel for issuing clue requests.
 */
package com.baidu.jmyapp.clue;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class ClueViewModelFactory extends BaseViewModel<ClueViewModel> {

    public ClueViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public ClueViewModel createRepository() {
        return new ClueViewModel();
    }
}
