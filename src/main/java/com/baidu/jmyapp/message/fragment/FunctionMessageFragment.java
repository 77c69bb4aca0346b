package com.baidu.jmyapp.message.fragment;

import android.view.View;

import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.databinding.MessageListItemBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageType;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.jmyapp.mvvm.BindingViewHolder;

import androidx.annotation.NonNull;

/**
 * 功能互动
 * <p>
 * ClassName: FunctionMessageFragment
 */

public class FunctionMessageFragment extends BaseMessageFragment<MessageViewModel, BaseMessageBinding> {


    /**
     * Only adds its own adapter and message type; all loading comes from the base class.
     */
    @Override
    public MessageAdapter createAdapter() {
        return new FunctionMessageAdapter();
    }

    @Override
    public MessageListRequest createRequest() {
        MessageListRequest request = new MessageListRequest();
        // The type chooses the server list and, through its index, which unread count is cleared
        // after a refresh.
        request.type = MessageType.FUNCTION;
        return request;
    }

    private static class FunctionMessageAdapter extends MessageAdapter {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Relies on the base adapter inflating MessageListItemBinding for every item; any
            // other binding type would make this cast throw.
            MessageListItemBinding binding = (MessageListItemBinding) holder.binding;
            // Runs after super so the hiding wins over whatever the base binding set, on every
            // rebind.
            binding.dividerView.setVisibility(View.GONE);
            binding.gotoDetail.setVisibility(View.GONE);
        }


    }
}
