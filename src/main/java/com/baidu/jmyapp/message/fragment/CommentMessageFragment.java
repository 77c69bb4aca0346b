package com.baidu.jmyapp.message.fragment;

import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageType;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 留言评论
 * <p>
 * ClassName: CommentMessageFragment
 */

public class CommentMessageFragment extends BaseMessageFragment<MessageViewModel, BaseMessageBinding> {


    /**
     * Only adds its own adapter and message type; all loading comes from the base class.
     */
    @Override
    public MessageAdapter createAdapter() {
        return new CommentMessageAdapter();
    }

    @Override
    public MessageListRequest createRequest() {
        MessageListRequest request = new MessageListRequest();
        // The type chooses the server list and, through its index, which unread count is cleared
        // after a refresh.
        request.type = MessageType.COMMENT;
        return request;
    }

    /**
     * Adds nothing to the base binding for now; the hook is kept for comment item tweaks.
     */
    private static class CommentMessageAdapter extends MessageAdapter {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

        }


    }
}
