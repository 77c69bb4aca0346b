/*
 * Handles the DSR overview response for a DsrDataFragment. It puts a new overview bean at list
 * index 0, empty when the response is null or empty and filled from response.data otherwise, then
 * redraws the adapter. onComplete shares the finishedRequests counter with ChartCallback and ends
 * the pull-to-refresh only once both requests of the round have completed.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.FragmentDsrDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.DSRDataOverviewResponseBean;
import com.baidu.jmyapp.datacenter.bean.DataDSROverviewBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class OverviewCallback extends BaseMVVMFragment<DataCenterViewModelFactory, FragmentDsrDataCenterBinding>.FragmentCallback<DSRDataOverviewResponseBean>{

    OverviewCallback(DsrDataFragment fragment) {
        // Binds this inner FragmentCallback to the given fragment instance, as its superclass
        // constructor requires.
        fragment.super();
        this.fragment=fragment;
    }

    final  DsrDataFragment  fragment;

    @Override
    public void onSuccess(DSRDataOverviewResponseBean response) {
        if (response == null || response.isEmpty()) {
            DataDSROverviewBean data = new DataDSROverviewBean(true);
            // Index 0 is the overview slot that setupViews created; replacing it leaves the trend
            // slot at index 1 untouched.
            fragment.items.set(0, data);
        } else {
            DataDSROverviewBean data = new DataDSROverviewBean(false);
            data.setOverviewData(response.data);
            fragment.items.set(0, data);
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
