package com.baidu.jmyapp.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * View model of the comment screen and its list pages; its repository is a CommentRepository.
 */
public class CommentViewModel extends BaseViewModel<CommentRepository> {

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a new CommentRepository on each call; screens make their requests through
     * getRepository().
     */
    @Override
    public CommentRepository createRepository() {
        return new CommentRepository();
    }
}
