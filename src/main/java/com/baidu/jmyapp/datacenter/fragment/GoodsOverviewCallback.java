/*
 * Receives the goods overview chart for GoodsOverviewFragment and builds a new GoodsOverviewBean
 * stamped with the selector's current dates. It stores the bean in the fragment's static
 * goodsOverview and puts it at index 0 of the list, ahead of any detail rows. Its onComplete
 * shares the finishedRequests count with GoodsDetailCallback during a refresh.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.FragmentGoodsDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewBean;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewChartResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class GoodsOverviewCallback
        extends BaseMVVMFragment<DataCenterViewModelFactory, FragmentGoodsDataCenterBinding>.FragmentCallback<GoodsOverviewChartResponseBean> {
    final GoodsOverviewFragment fragment;

    GoodsOverviewCallback(GoodsOverviewFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GoodsOverviewChartResponseBean result) {
        // Null or empty data gives the true-constructed bean, the same form the list starts with,
        // so the card keeps its dates.
        if (result == null || result.isEmpty()) {
            GoodsOverviewFragment.goodsOverview = new GoodsOverviewBean(true);
            String[] dates = fragment.binding.periodSelect.getCurDate();
            GoodsOverviewFragment.goodsOverview.setDate(dates);
            // set rather than add: index 0 always holds the overview, since setupViews seeds it
            // there and removeDetailItems never removes it.
            fragment.items.set(0, GoodsOverviewFragment.goodsOverview);
        } else {
            GoodsOverviewFragment.goodsOverview = new GoodsOverviewBean();
            String[] dates = fragment.binding.periodSelect.getCurDate();
            GoodsOverviewFragment.goodsOverview.setDate(dates);
            GoodsOverviewFragment.goodsOverview.setChartData(result.getDetails());
            GoodsOverviewFragment.goodsOverview.setOverViewData(result.getTotal());
            fragment.items.set(0, GoodsOverviewFragment.goodsOverview);
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.finishedRequests++;
        // 概况和明细两个请求都完成后才结束刷新
        if (fragment.finishedRequests == 2) {
            fragment.binding.recyclerView.refreshComplete();
        }
    }
}
