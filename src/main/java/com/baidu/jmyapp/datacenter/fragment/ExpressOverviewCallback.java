/*
 * Handles the express overview chart response for ExpressOverviewFragment. Each success builds a
 * new ExpressOverviewBean stamped with the date range now shown in the period selector, stores it
 * in the fragment's static expressOverview, makes it the list's only item and redraws the adapter.
 * onComplete then ends the pull-to-refresh animation that started the request.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.ExpressDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewBean;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewChartResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

/**
 * Inner-class callback of BaseMVVMFragment bound to the fragment through fragment.super().
 */
class ExpressOverviewCallback
        extends BaseMVVMFragment<DataCenterViewModelFactory, ExpressDataCenterBinding>.FragmentCallback<ExpressOverviewChartResponseBean> {
    final ExpressOverviewFragment fragment;

    ExpressOverviewCallback(ExpressOverviewFragment fragment) {
        // Qualified superclass constructor call: FragmentCallback is an inner class of
        // BaseMVVMFragment, so it needs the fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ExpressOverviewChartResponseBean result) {
        // Null and empty results fall back to a bean built with the true constructor, the same
        // form setupViews seeds the list with, so the card still shows the selected dates.
        if (result == null || result.isEmpty()) {
            fragment.items.clear();
            ExpressOverviewFragment.expressOverview = new ExpressOverviewBean(true);
            String[] dates = fragment.binding.periodSelectView.getCurDate();
            ExpressOverviewFragment.expressOverview.setDate(dates);
            fragment.items.add(ExpressOverviewFragment.expressOverview);
            fragment.adapter.notifyDataSetChanged();
        } else {
            ExpressOverviewFragment.expressOverview = new ExpressOverviewBean();
            String[] dates = fragment.binding.periodSelectView.getCurDate();
            ExpressOverviewFragment.expressOverview.setDate(dates);
            ExpressOverviewFragment.expressOverview.setChartData(result.getDetails());
            ExpressOverviewFragment.expressOverview.setOverViewData(result.getTotal());
            fragment.items.clear();
            fragment.items.add(ExpressOverviewFragment.expressOverview);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Only one request backs each express refresh, so this callback ends the animation
        // directly with no completion counter.
        fragment.binding.recyclerView.refreshComplete();
    }
}
