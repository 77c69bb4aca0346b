/*
 * Renders an opened merchant row in a MultiType list and handles the tap on its entry text.
 * onCreateViewHolder inflates the opened-item layout through data binding. onBindViewHolder then
 * fills a status badge from the shop status code, sets the name, target and description texts, and
 * wires a click handler. A tap first logs an enter-shop statistic chosen by app key, then passes
 * the MerchantItem to the listener when one was given.
 */
package com.baidu.jmyapp.choosemerchant.viewbinder;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.baidu.jmyapp.choosemerchant.viewbinder.OnMerchantClickListener;

import org.jetbrains.annotations.NotNull;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.bean.MerchantOpenedBean;
import com.baidu.jmyapp.databinding.MerchantOpenedItemBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.drakeet.multitype.ItemViewBinder;

public class MerchantOpenedViewBinder extends ItemViewBinder<MerchantOpenedBean,
        BindingViewHolder> {

    /**
     * Used only as the context for statistics events in trackEnterShop.
     */
    private Activity activity;
    /**
     * Stays null when the one-argument constructor is used; the click handler checks for that
     * before calling it.
     */
    private OnMerchantClickListener listener;

    public MerchantOpenedViewBinder(Activity activity) {
        this.activity = activity;
    }

    public MerchantOpenedViewBinder(Activity activity, OnMerchantClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder holder, MerchantOpenedBean bean) {
        // The cast holds because onCreateViewHolder always wraps a MerchantOpenedItemBinding in
        // the holder.
        MerchantOpenedItemBinding binding = (MerchantOpenedItemBinding) holder.binding;
        Pair<String, Integer> pair = getStatusBadge(bean.merchantItem.getShopStatus());
        // A null badge means an unknown status code; the badge view is then hidden, so a recycled
        // row shows no stale badge.
        if (pair != null) {
            binding.secondText.setVisibility(View.VISIBLE);
            binding.secondText.setText(pair.first);
            // Puts the coloured dot drawable to the left of the text; each zero means no drawable
            // on that side.
            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(pair.second, 0, 0, 0);
        } else {
            binding.secondText.setVisibility(View.GONE);
        }

        binding.thirdText.setText(bean.merchantItem.appName);
        binding.fifthText.setText(bean.merchantItem.appTarget);

        binding.fourthText.setText(bean.merchantItem.appDesc);

        // The handler captures this bean, so every rebind replaces the previous listener and a
        // recycled row reports its current item.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statistics are logged before the listener runs, so the event is recorded even if
                // the listener leaves the screen.
                trackEnterShop(bean.merchantItem);
                if (listener != null) {
                    listener.onMerchantClick(bean.merchantItem);
                }
            }
        });
    }

    /**
     * Maps the shop status code to a label and dot drawable; for example, 4 gives the red dot,
     * while 1 and 3 share the green dot.
     */
    private Pair<String, Integer> getStatusBadge(int status) {
        switch (status) {
            // 已开启
            case 1:
                return new Pair<>("已开启", R.drawable.icon_green_circle);
            // 未开启
            case 2:
                return new Pair<>("未开启", R.drawable.icon_gray_circle);
            // 豁免
            case 3:
                return new Pair<>("豁免", R.drawable.icon_green_circle);
            // 整改
            case 4:
                return new Pair<>("整改", R.drawable.icon_red_circle);
            // 闭店中
            case 5:
                return new Pair<>("闭店中", R.drawable.icon_yellow_circle);
            // 已闭店
            case 6:
                return new Pair<>("已闭店", R.drawable.icon_gray_circle);
            default:
                // Any code outside 1 to 6, including 0, yields null and hides the badge.
                return null;
        }
    }

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        MerchantOpenedItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.choose_merchant_opened_item_layout, viewGroup, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Matches the app key case-insensitively, with the literal on the left so a null key matches
     * nothing; keys outside the four groups log no event.
     */
    private void trackEnterShop(MerchantItem item) {
        // 综合电商
        if ("5_1".equalsIgnoreCase(item.getAppKey()) ||
                "5_2".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "duxiaodian-entershop", "综合电商点击进入店铺");
        }
        // 营销推广
        else if ("269_666".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "jmypayment-entershop", "营销推广点击进入店铺");
        }
        //古物潮玩
        else if ("100012_1".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "luckycat-entershop", "古物潮玩点击进入店铺");
        }
        //生活服务
        else if ("269_669".equalsIgnoreCase(item.getAppKey())) {
            StatWrapper.onEvent(activity, "lifeservice-entershop", "生活服务点击进入店铺");
        }
    }
}
