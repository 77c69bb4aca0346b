package com.baidu.jmyapp.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.baidu.jmyapp.mvvm.BaseViewModel;

/**
 * View model of the message lists; its repository is a MessageModel.
 */
public class MessageViewModel extends BaseViewModel<MessageModel> {

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MessageModel createRepository() {
        return new MessageModel();
    }
}
