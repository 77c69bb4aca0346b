/*
 * Receives the after-sale overview chart result, rebuilds the fragment's single list item from it,
 * and ends the pull-to-refresh in onComplete. It writes the fragment's static overviewBean, items
 * and adapter, so after onSuccess the list holds exactly one bean.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.AfterSaleDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewBean;
import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewChartResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class AfterSaleChartCallback extends BaseMVVMFragment<DataCenterViewModelFactory, AfterSaleDataCenterBinding>.FragmentCallback<AfterSaleOverviewChartResponseBean> {
    private final AfterSaleOverviewFragment fragment;
    AfterSaleChartCallback(AfterSaleOverviewFragment fragment) {
        // FragmentCallback is an inner class of BaseMVVMFragment, so it needs the fragment as its
        // enclosing instance, supplied by the qualified super call.
        fragment.super();
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(AfterSaleOverviewChartResponseBean chartBean) {

        // A null or empty result shows a placeholder bean for the current date range instead of
        // leaving the old data on screen.
        if (chartBean == null || chartBean.isEmpty()) {
            fragment.items.clear();
            AfterSaleOverviewFragment.overviewBean = new AfterSaleOverviewBean(true);
            String[] dateRange = fragment.binding.dateSelectView.getCurDate();
            AfterSaleOverviewFragment.overviewBean.setDate(dateRange);

            fragment.items.add(AfterSaleOverviewFragment.overviewBean);
            fragment.adapter.notifyDataSetChanged();
            return;
        }

        AfterSaleOverviewFragment.overviewBean = new AfterSaleOverviewBean();
        String[] dateRange = fragment.binding.dateSelectView.getCurDate();
        AfterSaleOverviewFragment.overviewBean.setDate(dateRange);
        AfterSaleOverviewFragment.overviewBean.setChartData(chartBean.getDetails());
        // Totals are read only after isEmpty returned false, so data and a non-empty total are
        // present here.
        AfterSaleOverviewFragment.overviewBean.setOverViewData(chartBean.getTotal());
        fragment.items.clear();
        fragment.items.add(AfterSaleOverviewFragment.overviewBean);
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Stops the pull-to-refresh indicator that started this load.
        fragment.binding.recyclerView.refreshComplete();
    }
}
