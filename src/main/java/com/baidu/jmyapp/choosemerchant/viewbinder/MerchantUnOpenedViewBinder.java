/*
 * Renders an unopened merchant row and handles the tap that starts opening a shop.
 * onBindViewHolder picks a background drawable by app key, fills the type, target and status
 * texts, and wires a click handler on the description text. A tap reports the create-shop
 * entrance, logs an open-shop statistic chosen by app key, and then passes the MerchantItem to the
 * listener.
 */
package com.baidu.jmyapp.choosemerchant.viewbinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.baidu.jmyapp.choosemerchant.viewbinder.OnMerchantClickListener;

import org.jetbrains.annotations.NotNull;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.bean.MerchantUnOpenedBean;
import com.baidu.jmyapp.databinding.ChooseMerchantUnopenedItemBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.EventReporter;
import com.drakeet.multitype.ItemViewBinder;

public class MerchantUnOpenedViewBinder extends ItemViewBinder<MerchantUnOpenedBean,
        BindingViewHolder> {

    /**
     * Used only as the context for the statistics events in trackOpenShop.
     */
    private Activity activity;
    private OnMerchantClickListener listener;

    /**
     * The listener may be null; the click handler checks for that before calling it.
     */
    public MerchantUnOpenedViewBinder(Activity activity, OnMerchantClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder holder, MerchantUnOpenedBean bean) {
        // The cast holds because onCreateViewHolder always builds a
        // ChooseMerchantUnopenedItemBinding.
        ChooseMerchantUnopenedItemBinding binding = (ChooseMerchantUnopenedItemBinding) holder.binding;
        // 综合电商
        if ("5_1".equalsIgnoreCase(bean.merchantItem.getAppKey()) ||
                "5_2".equalsIgnoreCase(bean.merchantItem.getAppKey())) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_choose_merchant_e_commerce);
        }
        //古物潮玩
        else if ("100012_1".equalsIgnoreCase(bean.merchantItem.getAppKey())) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_choose_merchant_fashion);
        } else if ("269_666".equalsIgnoreCase(bean.merchantItem.getAppKey()) ||
                "269_669".equalsIgnoreCase(bean.merchantItem.getAppKey())) {
            // The two 269 keys share one background here, yet trackOpenShop logs a separate event
            // for each; other keys set no background in this method.
            binding.rootLayout.setBackgroundResource(R.drawable.bg_choose_merchant_promote);
        }


        binding.typeText.setText(bean.merchantItem.appName);
        binding.targetText.setText(bean.merchantItem.appTarget);
        binding.statusText.setText(bean.merchantItem.appDesc);
        // The handler captures the current bean, so rebinding a recycled row replaces the earlier
        // listener.
        binding.descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's context, not the stored activity, for the entrance
                // report.
                EventReporter.reportCreateShopEntrance(v.getContext());
                trackOpenShop(bean.merchantItem);
                if (listener != null) {
                    listener.onMerchantClick(bean.merchantItem);
                }
            }
        });
    }

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        ChooseMerchantUnopenedItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.choose_merchant_unopened_item_layout, viewGroup, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Matches the app key case-insensitively, with the literal first so a null key matches
     * nothing; unmatched keys log no event.
     */
    private void trackOpenShop(MerchantItem item) {
        // 综合电商
        if ("5_1".equalsIgnoreCase(item.getAppKey()) ||
                "5_2".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "duxiaodian-openshop", "综合电商点击开通店铺");
        }
        // 营销推广
        else if ("269_666".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "jmypayment-openshop", "营销推广点击开通店铺");
        }
        // 古物潮玩
        else if ("100012_1".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "luckycat-openshop", "古物潮玩点击开通店铺");
        }
        // 生活服务
        else if ("269_669".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "lifeservice-openshop", "生活服务点击开通店铺");
        }
    }
}
