package com.baidu.jmyapp.message.fragment;

import android.view.View;

import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.BaseMessageBinding;
import com.baidu.jmyapp.message.bean.ShopMessageResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

/**
 * Handles one page of messages for its fragment; it tells a refresh from a load-more by the
 * request, not by the response.
 */
class MessageListCallback extends BaseMVVMFragment<?, ?>.FragmentCallback<ShopMessageResponseBean> {

    final BaseMessageFragment<?, ?> messageFragment;

    MessageListCallback(BaseMessageFragment<?, ?> messageFragment) {
        messageFragment.super();
        this.messageFragment = messageFragment;
    }

    @Override
    public void onSuccess(ShopMessageResponseBean responseBean) {
        // Only on a refresh are old items cleared and the empty hint updated, so an empty later
        // page never shows it.
        if (messageFragment.request.isRefresh()) {
            messageFragment.adapter.clearItems();
            if (responseBean == null || responseBean.isEmpty()) {
                ((BaseMessageBinding) messageFragment.binding).emptyText.setVisibility(View.VISIBLE);
            } else {
                ((BaseMessageBinding) messageFragment.binding).emptyText.setVisibility(View.GONE);
            }
        }

        // A null or empty page appends nothing and marks the list as finished.
        if (responseBean != null && !responseBean.isEmpty()) {
            // A total under 50 marks the list as finished, so no further load-more is triggered.
            messageFragment.adapter.appendItems(responseBean.data.list);
            ((BaseMessageBinding) messageFragment.binding).recyclerView.setNoMore(responseBean.getTotalNum() < 50);
        } else {
            ((BaseMessageBinding) messageFragment.binding).recyclerView.setNoMore(true);
        }
        ((BaseMessageBinding) messageFragment.binding).recyclerView.refreshComplete(50);
    }

    @Override
    public void onBizError(BaseHairuoErrorBean errorBean) {
        super.onBizError(errorBean);
        // Both kinds of failure switch the list into retry mode, resending the same request.
        messageFragment.setupRetry();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        messageFragment.setupRetry();
    }
}
