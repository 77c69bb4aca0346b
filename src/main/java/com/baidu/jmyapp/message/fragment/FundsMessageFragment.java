package com.baidu.jmyapp.message.fragment;

import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.message.MessageAdapter;
import com.baidu.jmyapp.message.MessageType;
import com.baidu.jmyapp.message.MessageViewModel;
import com.baidu.jmyapp.message.bean.MessageListRequest;

/**
 * 资金变动
 * <p>
 * ClassName: FundsMessageFragment
 */

public class FundsMessageFragment extends BaseMessageFragment<MessageViewModel, BaseMessageBinding> {

    @Override
    public MessageAdapter createAdapter() {
        return new FundsMessageAdapter();
    }

    @Override
    public MessageListRequest createRequest() {
        MessageListRequest request = new MessageListRequest();
        request.type = MessageType.FUNDS;
        return request;
    }

    private static class FundsMessageAdapter extends MessageAdapter {

    }
}
