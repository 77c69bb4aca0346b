/*
 * Drop-down list of merchants shown under an anchor view. Each row has a logo, a name, an app-type
 * icon and a selected mark, and the list ends with an add-merchant entry. setData stores the list
 * and marks one item selected, but rows are built only in refreshList, which show calls after the
 * popup opens, so data changes appear on the next show. Tapping a row or the add entry first
 * dismisses the popup and then calls the registered listener.
 */
package com.baidu.jmyapp.home.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.widget.CircleAvatarView;
import com.baidu.wolf.sdk.common.util.DensityUtil;

import java.util.List;
import java.util.Objects;

public class MerchantSelectPopup {
    private PopupWindow popupWindow;
    private View anchorView;

    private List<MerchantItem> merchants;
    private AdapterView.OnItemClickListener itemClickListener;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Reloaded from MerchantManager on each list rebuild rather than fixed at construction.
     */
    private int maxMerchantCount;

    private View.OnClickListener addMerchantClickListener;

    // 负数，表示上移
    private final static int yOffset = -11;


    public MerchantSelectPopup(View anchorView) {
        View popupWindow = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.home_merchant_select_layout, null);
        this.popupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with focusability and the transparent background, this lets a touch outside the
        // popup dismiss it.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The field is read when the popup closes, so a listener set after construction is
                // still used.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        this.anchorView = anchorView;

        this.popupWindow.getContentView().findViewById(R.id.add_merchant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because dismiss runs first, the dismiss listener fires before the add-merchant
                // callback.
                dismiss();
                if (addMerchantClickListener != null) {
                    addMerchantClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Unknown or null keys return 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
     * end drawable.
     */
    private int iconForAppKey(String appKey) {
        if ("5_1".equalsIgnoreCase(appKey) || "5_2".equalsIgnoreCase(appKey)) {
            return R.drawable.icon_e_commerce;
        } else if ("269_666".equalsIgnoreCase(appKey)) {
            return R.drawable.icon_promote;
        } else if ("100012_1".equalsIgnoreCase(appKey)) {
            return R.drawable.icon_fashion;
        } else if ("269_669".equalsIgnoreCase(appKey)) {
            return R.drawable.icon_local_life;
        } else {
            return 0;
        }
    }

    private void refreshList() {
        maxMerchantCount = MerchantManager.getInstance().getMaxMerchantCount();

        int merchantCount = merchants != null ? merchants.size() : 0;
        // The add entry and its divider are hidden only when the list size equals the maximum
        // exactly. For example, with a maximum of 5, five merchants hide them and four show them.
        final boolean overMaxMerchantCount = merchantCount == maxMerchantCount;
        popupWindow.getContentView().findViewById(R.id.add_merchant).setVisibility(overMaxMerchantCount ? View.GONE : View.VISIBLE);
        popupWindow.getContentView().findViewById(R.id.add_merchant_divider).setVisibility(overMaxMerchantCount ? View.GONE : View.VISIBLE);

        ViewGroup container = popupWindow.getContentView().findViewById(R.id.container);
        // Rows are recreated on every show, so no rows or listeners from a previous opening
        // remain.
        container.removeAllViews();
        for (int i = 0; i < merchantCount; ++i) {
            View itemView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.home_merchant_select_single_item_view, null);
            bindMerchantItem(itemView, getMerchant(i), i);
            container.addView(itemView);
        }
    }

    private void bindMerchantItem(View itemView, MerchantItem merchant, int index) {
        if (merchant != null) {
            ((CircleAvatarView)itemView.findViewById(R.id.avatar)).setImageUrl(merchant.getShopLogo());
            TextView titleView = itemView.findViewById(R.id.title);
            titleView.setText(merchant.getShopName());
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconForAppKey(merchant.getAppKey()), 0);
            ((ImageView)itemView.findViewById(R.id.mark_selected)).setSelected(merchant.selected);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The selected flags on the list items change in place, so the caller sees the
                    // new selection through the same objects.
                    selectByAppKey(merchant.getAppKey());
                    if (itemClickListener != null) {
                        // No AdapterView exists here, so the parent argument is null, and position
                        // and id are both the row index.
                        itemClickListener.onItemClick(null, itemView, index, index);
                    }
                }
            });
        }
        itemView.setVisibility(merchant == null ? View.GONE : View.VISIBLE);
    }

    private void selectByAppKey(String appKey) {
        if (merchants == null) {
            return;
        }
        for (MerchantItem item : merchants) {
            // Every item is reassigned, so the previous selection is cleared. All items sharing
            // the key are marked, and a key that matches nothing leaves none selected.
            item.selected = Objects.equals(item.getAppKey(), appKey);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public MerchantItem getMerchant(int index) {
        // Returns null when no data has been set or the index is past the end, instead of
        // throwing.
        if (merchants == null || index >= merchants.size()) {
            return null;
        }
        return merchants.get(index);
    }

    /**
     * Matches on appId, not on the app key, and returns the first match or null.
     */
    public MerchantItem findMerchantById(long appId) {
        if (merchants != null) {
            for (MerchantItem item : merchants) {
                if (item.appId == appId) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setData(List<MerchantItem> data, String selectAppId) {
        // The list is kept by reference. The second argument is matched against each item's app
        // key.
        merchants = data;
        selectByAppKey(selectAppId);
    }

    public void setAddMerchantClickListener(View.OnClickListener listener) {
        addMerchantClickListener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void show() {
        try {
            if (!popupWindow.isShowing()) {
                // The offset is in dp and is converted to pixels for the current screen density.
                int yOffset = DensityUtil.dip2px(anchorView.getContext(), MerchantSelectPopup.yOffset);
                popupWindow.showAsDropDown(anchorView, 0, yOffset);
                refreshList();
            }
        } catch (Exception e) {
            // Any failure while opening or filling the popup is logged and not rethrown.
            e.printStackTrace();
        }
    }
}
