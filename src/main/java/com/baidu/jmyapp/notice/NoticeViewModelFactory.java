/*
 * Base view model that supplies NoticeActivity's repository; each createRepository call returns a
 * new NoticeViewModel.
 */
package com.baidu.jmyapp.notice;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * 这个类是用来帮我们获取一个 Repository 的
 */
public class NoticeViewModelFactory extends BaseViewModel<NoticeViewModel> {

    public NoticeViewModelFactory(@NonNull Application application) {
        super(application);
    }

    @Override
    public NoticeViewModel createRepository() {
        return new NoticeViewModel();
    }

}
