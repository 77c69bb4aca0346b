package com.baidu.jmyapp.message.fragment;

import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageType;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 订单动态
 * <p>
 * ClassName: OrderMessageFragment
 */

public class OrderMessageFragment extends BaseMessageFragment<MessageViewModel, BaseMessageBinding> {


    /**
     * Only adds its own adapter and message type; all loading comes from the base class.
     */
    @Override
    public MessageAdapter createAdapter() {
        return new OrderMessageAdapter();
    }

    @Override
    public MessageListRequest createRequest() {
        MessageListRequest request = new MessageListRequest();
        // The type chooses the server list and, through its index, which unread count is cleared
        // after a refresh.
        request.type = MessageType.ORDER;
        return request;
    }

    /**
     * Adds nothing to the base binding for now; the hook is kept for order item tweaks.
     */
    private static class OrderMessageAdapter extends MessageAdapter {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

        }


    }
}
