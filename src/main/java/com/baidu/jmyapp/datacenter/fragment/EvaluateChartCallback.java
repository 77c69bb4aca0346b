/*
 * Handles the evaluation-overview response for an EvaluateDataFragment. It builds a new
 * EvaluateOverviewBean dated with the period that periodSelectView currently shows. When the
 * response has data, it also fills the bean's chart details and totals. The bean becomes the
 * list's only item and the fragment's static evaluateData, which the date listener later edits.
 * onComplete ends the pull-to-refresh directly, because a refresh here sends one request.
 */
package com.baidu.jmyapp.datacenter.fragment;

import com.baidu.jmyapp.databinding.FragmentEvaluateDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewBean;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewChartResponseBean;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class EvaluateChartCallback extends BaseMVVMFragment<DataCenterViewModelFactory, FragmentEvaluateDataCenterBinding>.FragmentCallback<EvaluateOverviewChartResponseBean>{

    EvaluateChartCallback(EvaluateDataFragment fragment) {
        // Binds this inner FragmentCallback to the given fragment instance, as its superclass
        // constructor requires.
        fragment.super();
        this.fragment=fragment;
    }
    final  EvaluateDataFragment  fragment;
    @Override
    public void onSuccess(EvaluateOverviewChartResponseBean response) {
        if (response == null || response.isEmpty()) {
            // Clearing before adding keeps the list at exactly one item in both branches.
            fragment.items.clear();
            fragment.evaluateData = new EvaluateOverviewBean(true);
            String[] dateRange  =fragment.binding.periodSelectView.getCurDate();
            fragment.evaluateData.setDate(dateRange);
            fragment.items.add(fragment.evaluateData) ;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.evaluateData =new EvaluateOverviewBean();
            String[] dateRange  =fragment.binding.periodSelectView.getCurDate();
            fragment.evaluateData.setDate(dateRange);
            fragment.evaluateData.setChartData(response.getDetails());
            fragment.evaluateData.setOverViewData(response.getTotal());
            fragment.items.clear();
            fragment.items.add(EvaluateDataFragment.evaluateData) ;
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.binding.recyclerView.refreshComplete();
    }
}
