/*
 * Drop-down list of sub-shops for the current app, backed by a cache that holds one list per
 * account and app. setData picks or creates the cached list and hands it to the adapter. show
 * opens the popup and, if that list is empty, starts a refresh that calls requestSubShops. The
 * reply refills the same list object in place with the main shop first, reapplies the selected
 * mark and resizes the list view to the result count.
 */
package com.baidu.jmyapp.home.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.home.HomeViewModel;
import com.baidu.jmyapp.home.bean.SubShop;
import com.baidu.jmyapp.home.bean.SubShopListParamsBean;
import com.baidu.jmyapp.home.bean.SubShopListResponseBean;
import com.baidu.jmyapp.home.subshop.SubShopAdapter;
import com.baidu.jmyapp.widget.XRecyclerView2;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wolf.sdk.common.util.DensityUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.baidu.jmyapp.network.ApiCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubShopSelectPopup {
    private PopupWindow popupWindow;
    private View anchorView;

    private List<SubShop> subShops;
    /**
     * Lists are filled in place and kept for the popup's lifetime, so switching back to an app
     * shows its earlier results without a new request.
     */
    private final HashMap<String, List<SubShop>> subShopCache = new HashMap<>();
    private PopupWindow.OnDismissListener dismissListener;
    private XRecyclerView2 recyclerView;
    private final SubShopAdapter adapter;

    // 负数，表示上移
    private final static int yOffset = -11;
    /**
     * Supplies getSubShopList; the popup makes no network calls of its own.
     */
    private HomeViewModel presenter;
    private SubShopListParamsBean requestParams;

    private SubShop selectedSubShop;

    public interface SubShopSelectListener {
        void onSubShopSelected(SubShop subShop);
    }

    public SubShopSelectPopup(View anchorView, HomeViewModel presenter) {
        this.presenter = presenter;
        View popupWindow = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.home_sub_shop_select_layout, null);
        this.popupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        this.anchorView = anchorView;

        recyclerView = this.popupWindow.getContentView().findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(anchorView.getContext()));
        // Both pull-to-refresh and the refresh started in show request the full list again.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestSubShops();
            }
            @Override
            public void onLoadMore() {
            }
        });

        adapter = new SubShopAdapter(anchorView.getContext());
        recyclerView.setAdapter(adapter);

        // Paging is off, so onLoadMore is left empty.
        recyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * The app key gets the UC id or the logged-in account uid appended, depending on the account
     * type, so two accounts on the same app get separate lists. For example, key 12 with id 345
     * gives "12345". With neither account type, or with no session, the bare app key is used.
     */
    private String buildCacheKey(String appKey) {
        String cacheKey = appKey;
        if ("account_type_uc".equals(DataManager.getInstance().getAccountType())) {
            cacheKey += DataManager.getInstance().getUCID();
        } else if ("account_type_pass".equals(DataManager.getInstance().getAccountType())) {
            SapiAccount account = SapiAccountManager.getInstance().getSession();
            if (account != null) {
                cacheKey += account.uid;
            }
        }

        return cacheKey;
    }

    private void requestSubShops() {
        requestParams = new SubShopListParamsBean(false);
        // Captures the list in use now. If setData switches to another app's list before the reply
        // arrives, the identity check below drops the reply instead of writing it into the wrong
        // list.
        final List<SubShop> requestedShops = subShops;
        presenter.getSubShopList(requestParams, new ApiCallbacks.ResponseCallback<SubShopListResponseBean>() {
            @Override
            public void onSuccess(SubShopListResponseBean responseBean) {
                if (subShops != null && subShops == requestedShops) {
                    subShops.clear();

                    // The main shop is always the first row, even when the response has no
                    // sub-shops.
                    subShops.add(SubShop.createMainShop());
                    if (responseBean.getSubShops() != null) {
                        subShops.addAll(responseBean.getSubShops());
                    }
                    refreshSelection();
                    // The height is based on getSubShopSize from the response, not on the list
                    // size that includes the main shop.
                    adjustHeight(responseBean.getSubShopSize());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Ends the refresh indicator. The remaining callbacks are empty, so only onSuccess
                // changes the list.
                recyclerView.refreshComplete();
            }

            @Override
            public void onProgress(int errNo, long appId) {
            }

            @Override
            public void onMessage(String statusMessage) {
            }

            @Override
            public void onFailMessage(String toastMessage) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onBizError(BaseHairuoErrorBean errorBean) {
            }
        });
    }

    /**
     * 根据结果的个数来调整recyclerview的高度
     */
    private void adjustHeight(int count) {
        int height = 0;
        // The height grows in steps: up to 2 results give 163dp, exactly 3 give 217dp, and 4 or
        // more stay at 244dp.
        if (count <= 2) {
            height = DensityUtil.dip2px(anchorView.getContext(), 163);
        } else if (count <= 3){
            height = DensityUtil.dip2px(anchorView.getContext(), 217);
        } else {
            height = DensityUtil.dip2px(anchorView.getContext(), 244);
        }
        recyclerView.getLayoutParams().height = height;
    }

    private void refreshSelection() {
        // With no selection set, the flags keep whatever values they had. Ids are compared with
        // ==.
        if (selectedSubShop != null) {
            for(SubShop subShop : subShops) {
                subShop.isSelected = (subShop.subShopId == selectedSubShop.subShopId);
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setData(String appId, SubShop selectedSubShop) {
        String cacheKey = buildCacheKey(appId);
        subShops = subShopCache.get(cacheKey);
        // A missing entry gets a new empty list that is stored in the cache before use, so the
        // reply to the first request fills the cached list.
        if (subShops == null) {
            subShops = new ArrayList<>();
            subShopCache.put(cacheKey, subShops);
        }

        this.selectedSubShop = selectedSubShop;
        refreshSelection();

        adapter.setShops(subShops);
        adapter.notifyDataSetChanged();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setListener(SubShopSelectListener subShopSelectListener) {
        // Clicks are handled by the adapter; the popup does not dismiss itself or change the
        // selection here.
        adapter.setOnItemClickListener(subShopSelectListener);
    }

    public void show() {
        try {
            // setData must have run first, because subShops is read below. A cached list that is
            // not empty is shown without any request.
            if (!popupWindow.isShowing()) {
                int yOffset = DensityUtil.dip2px(anchorView.getContext(), SubShopSelectPopup.yOffset);
                popupWindow.showAsDropDown(anchorView, 0, yOffset);

                //立即开始启动声明刷新的状态,方法里面会开始请求数据
                if (subShops.size() == 0) {
                    recyclerView.refresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
