package com.baidu.jmyapp.message;

import android.net.Uri;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityMessageBinding;
import com.baidu.jmyapp.message.bean.MessageUnReadCountsResponseBean;
import com.baidu.jmyapp.message.fragment.AfterSaleMessageFragment;
import com.baidu.jmyapp.message.fragment.ClueMessageFragment;
import com.baidu.jmyapp.message.fragment.CommentMessageFragment;
import com.baidu.jmyapp.message.fragment.FunctionMessageFragment;
import com.baidu.jmyapp.message.fragment.FundsMessageFragment;
import com.baidu.jmyapp.message.fragment.GoodsMessageFragment;
import com.baidu.jmyapp.message.fragment.MerchantMessageFragment;
import com.baidu.jmyapp.message.fragment.OrderMessageFragment;
import com.baidu.jmyapp.message.fragment.ViolationMessageFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.Map;

/**
 * Message center: one tab per message type, in the order of MessageType.index; the route
 * message_xxx opens the tab of type XXX. Each tab shows its unread count from getUnReadMap.
 */
public class MessageActivity extends BaseJmyActivity<MessageViewModel, ActivityMessageBinding> {

    private static final String[] TITLES = {"订单动态", "资金变动", "商品相关", "售后通知", "功能互动",
            "创意线索", "商家互动", "账号违规", "留言评论"};

    private final int[] unreadCounts = new int[TITLES.length];

    @Override
    protected void setupViews() {
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(TITLES[0], OrderMessageFragment.class)
                        .add(TITLES[1], FundsMessageFragment.class)
                        .add(TITLES[2], GoodsMessageFragment.class)
                        .add(TITLES[3], AfterSaleMessageFragment.class)
                        .add(TITLES[4], FunctionMessageFragment.class)
                        .add(TITLES[5], ClueMessageFragment.class)
                        .add(TITLES[6], MerchantMessageFragment.class)
                        .add(TITLES[7], ViolationMessageFragment.class)
                        .add(TITLES[8], CommentMessageFragment.class)
                        .create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPagerTab.setViewPager(binding.viewPager);
        Uri data = getIntent().getData();
        String page = data == null ? null : data.getQueryParameter("page");
        for (MessageType type : MessageType.values()) {
            if (("message_" + type.name()).equalsIgnoreCase(page)) {
                binding.viewPager.setCurrentItem(type.index);
            }
        }
        viewModel.getRepository().getUnReadMap(new ActivityCallback<MessageUnReadCountsResponseBean>() {
            @Override
            public void onSuccess(MessageUnReadCountsResponseBean responseBean) {
                if (responseBean == null || responseBean.data == null) {
                    return;
                }
                for (Map.Entry<String, Integer> entry : responseBean.data.entrySet()) {
                    int index = Integer.parseInt(entry.getKey());
                    if (index >= 0 && index < TITLES.length && entry.getValue() != null) {
                        updateUnreadCount(index, entry.getValue());
                    }
                }
            }
        });
    }

    /**
     * Shows the unread count on the tab of the type index and hands the total to the main tab's
     * badge when hosted there.
     */
    public void updateUnreadCount(int index, int count) {
        unreadCounts[index] = count;
        ((TextView) binding.viewPagerTab.getTabAt(index)).setText(count > 0 ? TITLES[index] + "(" + count + ")" : TITLES[index]);
        long total = 0;
        for (int unread : unreadCounts) {
            total += unread;
        }
        if (getParent() instanceof MainTabActivity) {
            ((MainTabActivity) getParent()).setMessageCount(total);
        }
    }

    @Override
    public String getPageTitle() {
        return "消息中心";
    }

    @Override
    public boolean isDividerHidden() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }
}
