/*
 * Shows evaluation data as a pull-to-refresh list holding one overview item, whose date text
 * follows the period picker. A refresh can start from lazyLoad or a date pick, and each one calls
 * requestEvaluateData. That method reads the picker's current dates and sends a single overview
 * request; EvaluateChartCallback then replaces the item and ends the refresh. The item is held in
 * the static evaluateData, which is set in setupViews and by the callback and cleared in
 * onDestroy. As a ViewPager page listener, the fragment also logs which trend metric page is
 * selected.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.FragmentEvaluateDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterRepository;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewBean;
import com.baidu.jmyapp.datacenter.viewbinder.OverviewItemViewBinder;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.utils.DateUtils2;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDataFragment extends LazyLoadFragment<DataCenterViewModelFactory, FragmentEvaluateDataCenterBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Static, so it outlives a fragment instance; the date listener edits its date field in place,
     * and the callback swaps in a new bean.
     */
    public static EvaluateOverviewBean evaluateData;

    MultiTypeAdapter adapter;
    List<Object> items;

    private void requestEvaluateData() {
        // Dates are read from the picker at call time, so a pick made just before the refresh is
        // used.
        String[] dateRange  =binding.periodSelectView.getCurDate();
        // Anything other than a start and an end date skips the request.
        if(dateRange.length!=2){
            return ;
        }
        ((DataCenterRepository) viewModel.getRepository()).loadEvaluateOverview(dateRange[0],dateRange[1], new EvaluateChartCallback(this));
    }


    @Override
    protected void setupViews() {
        adapter = new MultiTypeAdapter();
        adapter.register(BaseDataCenterOverviewBean.class, new OverviewItemViewBinder(this));
        // Ignores the pull gesture during horizontal moves, so sideways swipes inside the item do
        // not start a refresh.
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pull-down refresh only; onLoadMoreBegin below is left empty.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));
        binding.recyclerView.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestEvaluateData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        });

        binding.periodSelectView.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String beginTime, String endTime, int duration) {
                // The refresh starts first, then the item's date label is updated at once through
                // the static bean, before the new data arrives.
                binding.recyclerView.postRefreshAction();
                // evaluateData is null after onDestroy, and this check avoids touching it then.
                if (evaluateData != null && adapter != null) {
                    // Example: a pick with a begin date and an end date replaces the label with
                    // the text DateUtils2.formatDateRange builds from that pair.
                    evaluateData.date = DateUtils2.formatDateRange(beginTime,endTime);
                    adapter.notifyDataSetChanged();
                }
                // Duration codes 0 to 7 each log one analytics event; any other value logs
                // nothing.
                switch (duration) {
                    case 0:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-yesterday", "评价数据tab页面-昨日筛选");
                        return;
                    case 1:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-sevendays", "评价数据tab页面-近7日筛选");
                        return;
                    case 2:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-fourteendays", "评价数据tab页面-近14日筛选");
                        return;
                    case 3:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-thirtydays", "评价数据tab页面-近30日筛选");
                        return;
                    case 4:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-last_week", "评价数据tab页面-上周筛选");
                        return;
                    case 5:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-this_month", "评价数据tab页面-本月筛选");
                        return;
                    case 6:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-last_month", "评价数据tab页面-上月筛选");
                        return;
                    case 7:
                        StatWrapper.onEvent(getContext(), "data-eva_tab-others", "评价数据tab页面-其他时间筛选");
                        return;
                    default:
                        break;
                }
            }
        });

        // Lets the picker query whether the list is currently refreshing.
        binding.periodSelectView.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return binding.recyclerView.isRefreshing();
            }
        });


        // Seeded with one bean that uses the flag true (the flag the callback passes for an empty
        // response) and is dated from the picker, so the list has content before the first
        // response.
        items = new ArrayList<Object>() {
            {
                evaluateData =new EvaluateOverviewBean(true);
                String[] dateRange  =binding.periodSelectView.getCurDate();
                evaluateData.setDate(dateRange);
                add(evaluateData);
            }
        };
        // The adapter keeps this list, so the callback's clear and add on items change what is
        // shown after notifyDataSetChanged.
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_data_center;
    }

    @Override
    public void lazyLoad() {
        // The first visible load starts the refresh action, whose handler runs
        // requestEvaluateData.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the bean is not held after this fragment is destroyed.
        evaluateData = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 to 5 each log one metric event; any other position logs nothing.
        if (position == 0) {
            //评价数
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_eC" , "评价数据tab页面-数据趋势-评价数");
        } else if (position == 1) {
            //评价率
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_eR" , "评价数据tab页面-数据趋势-评价率");
        } else if (position == 2) {
            //好评数
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_pCC" , "评价数据tab页面-数据趋势-好评数");
        } else if (position == 3) {
            //好评率
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_pER" , "评价数据tab页面-数据趋势-好评率");
        } else if (position == 4) {
            //差评数
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_nCC" , "评价数据tab页面-数据趋势-差评数");
        } else if (position == 5) {
            //差评率
            StatWrapper.onEvent(getContext(), "data_trend-evaluate_nER", "评价数据tab页面-数据趋势-差评率");
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
