/*
 * Supplies the activity's repository: BaseViewModel calls createRepository, which returns a new
 * ComplaintEvaluateViewModel that the activity uses to submit complaints.
 */
package com.baidu.jmyapp.comment.complaint;

import android.app.Application;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

public class ComplaintViewModelFactory extends BaseViewModel<ComplaintEvaluateViewModel> {

    public ComplaintViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public ComplaintEvaluateViewModel createRepository() {
        return new ComplaintEvaluateViewModel();
    }
}
