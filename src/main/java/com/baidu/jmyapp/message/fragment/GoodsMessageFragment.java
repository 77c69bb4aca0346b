package com.baidu.jmyapp.message.fragment;

import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.databinding.MessageListItemBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageType;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 商品相关
 * <p>
 * ClassName: GoodsMessageFragment
 */

public class GoodsMessageFragment extends BaseMessageFragment<MessageViewModel, BaseMessageBinding> {


    /**
     * Only adds its own adapter and message type; all loading comes from the base class.
     */
    @Override
    public MessageAdapter createAdapter() {
        return new GoodsMessageAdapter();
    }

    @Override
    public MessageListRequest createRequest() {
        MessageListRequest request = new MessageListRequest();
        // The type chooses the server list and, through its index, which unread count is cleared
        // after a refresh.
        request.type = MessageType.GOODS;
        return request;
    }

    private static class GoodsMessageAdapter extends MessageAdapter {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            // The cast assumes every item uses MessageListItemBinding and throws if another
            // binding type reaches this adapter.
            MessageListItemBinding binding = (MessageListItemBinding) holder.binding;
        }
    }

}
