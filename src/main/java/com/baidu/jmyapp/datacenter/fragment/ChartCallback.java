/*
 * Handles the DSR trend-chart response for a DsrDataFragment by putting a new trend bean at list
 * index 1: an empty one when the response is null or empty, otherwise one holding the detail list.
 * It then redraws the adapter. onComplete bumps the fragment's finishedRequests counter, which
 * OverviewCallback also bumps, and ends the pull-to-refresh only when the count reaches 2.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.FragmentDsrDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.DSRDataChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.DataDSRTrendBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class ChartCallback extends BaseMVVMFragment<DataCenterViewModelFactory, FragmentDsrDataCenterBinding>.FragmentCallback<DSRDataChartResponseBean>{

    ChartCallback(DsrDataFragment fragment) {
        // FragmentCallback is an inner class of BaseMVVMFragment, so its constructor must be bound
        // to the fragment instance.
        fragment.super();
        this.fragment=fragment;
    }

    final DsrDataFragment  fragment;

    @Override
    public void onSuccess(DSRDataChartResponseBean response) {
        if (response == null || response.isEmpty()) {
           DsrDataFragment.trendData = new DataDSRTrendBean(true);
            // Index 1 depends on setupViews having filled items with two slots; set on a shorter
            // list throws IndexOutOfBoundsException.
            fragment.items.set(1,  DsrDataFragment.trendData);
        } else {
            DsrDataFragment.trendData = new DataDSRTrendBean(false);
            DsrDataFragment.trendData.setChartData(response.getDsrDetailVoList());
            fragment.items.set(1,  DsrDataFragment.trendData);
        }

        fragment.adapter.notifyDataSetChanged();
    }
    @Override
    public void onComplete() {
        super.onComplete();
        fragment.finishedRequests++;
        // both the overview and the chart request have finished
        if (fragment.finishedRequests == 2) {
            fragment.binding.recyclerView.refreshComplete();
        }
    }
}
