/*
 * Receives one page of goods detail rows for GoodsOverviewFragment, appending a title row before
 * page one and one DataDetailItemBean per returned map to the fragment's items. It keeps the
 * fragment's paging state in step: loadedCount grows by the rows received, and once it reaches the
 * server total, load-more is switched off. onComplete either rolls back a failed load-more page or
 * counts toward the two requests of a full refresh.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.FragmentGoodsDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.DataDetailItemBean;
import com.baidu.jmyapp.datacenter.bean.DataDetailTitleBean;
import com.baidu.jmyapp.datacenter.bean.GoodsDetailResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.LinkedHashMap;

class GoodsDetailCallback
        extends BaseMVVMFragment<DataCenterViewModelFactory, FragmentGoodsDataCenterBinding>.FragmentCallback<GoodsDetailResponseBean> {
    final GoodsOverviewFragment fragment;
    private final boolean isLoadMore;
    /**
     * Set only by onSuccess, so onComplete can tell a failed load-more from a successful one.
     */
    private boolean succeeded = false;

    GoodsDetailCallback(GoodsOverviewFragment fragment, boolean isLoadMore) {
        fragment.super();
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(GoodsDetailResponseBean result) {
        succeeded = true;
        if (result != null && !result.isEmpty()) {
            if (1 == fragment.pageIndex) {
                DataDetailTitleBean titleBean = new DataDetailTitleBean();
                fragment.items.add(titleBean);
            }

            for (LinkedHashMap<String, String> item : result.data.list) {
                DataDetailItemBean itemBean = new DataDetailItemBean();
                itemBean.item = item;
                fragment.items.add(itemBean);
            }

            // Example: with totalNum 25 and 10 rows per page, loadedCount goes 10, 20, 25; on the
            // third page 25 >= 25 switches the list to REFRESH so no further page is requested.
            fragment.loadedCount += result.data.list.length;
            if (fragment.loadedCount >= result.data.totalNum) {
                fragment.binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (isLoadMore) {
            // A failed load-more steps the page back, so the same page is requested next time.
            if (!succeeded) {
                fragment.pageIndex--;
            }
            fragment.binding.recyclerView.refreshComplete();
        } else {
            // A refresh sends the overview and detail requests together; whichever callback
            // finishes second sees 2 and ends the animation.
            fragment.finishedRequests++;
            if (fragment.finishedRequests == 2) {
                fragment.binding.recyclerView.refreshComplete();
            }
        }
    }
}
