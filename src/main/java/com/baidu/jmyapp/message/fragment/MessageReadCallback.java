package com.baidu.jmyapp.message.fragment;

import com.baidu.jmyapp.message.MessageActivity;
import com.baidu.jmyapp.message.bean.SetAllMessageReadResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

/**
 * Inner callback of the fragment; it holds the fragment so it can reach its activity and request
 * type.
 */
class MessageReadCallback extends BaseMVVMFragment<?, ?>.FragmentCallback<SetAllMessageReadResponseBean> {
    final BaseMessageFragment<?, ?> messageFragment;
    MessageReadCallback(BaseMessageFragment<?, ?> messageFragment) {
        messageFragment.super();
        this.messageFragment = messageFragment;
    }
    @Override
    public void onSuccess(SetAllMessageReadResponseBean responseBean) {
        // The unread count is reset only when the server confirms everything is read and the host
        // is a MessageActivity.
        if (responseBean != null && responseBean.isAllRead()) {
            if (messageFragment.getActivity() instanceof MessageActivity) {
                ((MessageActivity)messageFragment.getActivity()).updateUnreadCount(messageFragment.request.type.index, 0);
            }
        }
    }
}
