/*
 * Shows DSR data as a two-slot pull-to-refresh list, with an overview item at index 0 and a trend
 * chart at index 1. A refresh can start from lazyLoad, a pull or a date pick, and each one runs
 * requestData. requestData fires the overview request and, when the date range has two entries,
 * the detail request. OverviewCallback and ChartCallback replace their slots in items and count
 * completions in finishedRequests. The trend item is also held in the static trendData, which
 * onDestroy clears.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.util.DateUtil;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.FragmentDsrDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterRepository;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.DataDSROverviewBean;
import com.baidu.jmyapp.datacenter.bean.DataDSRTrendBean;
import com.baidu.jmyapp.datacenter.viewbinder.DsrOverviewViewBinder;
import com.baidu.jmyapp.datacenter.viewbinder.DsrTrendViewBinder;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc  : DSR数据
 */
public class DsrDataFragment extends LazyLoadFragment<DataCenterViewModelFactory, FragmentDsrDataCenterBinding> implements DateSelectView.OnDateSelectListener {

    private static final int REQUEST_COUNT = 2;
    /**
     * Format of the default date range built in setupViews.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    MultiTypeAdapter adapter;
    /**
     * Static, so it outlives a single fragment instance; setupViews sets it, ChartCallback
     * replaces it, and onDestroy nulls it.
     */
    public   static  DataDSRTrendBean  trendData;
    List<Object> items;
    /**
     * Number of callbacks that reached onComplete in the current refresh; both callbacks compare
     * it with 2.
     */
    int finishedRequests = 0;

    /**
     * Start and end dates of the selected period; setupViews replaces the array and onDateSelected
     * overwrites its two entries in place.
     */
    private String[] dateRange = new String[2];


    private void requestData() {

        // Reset before sending, so the two onComplete calls of this round bring the count to
        // exactly 2.
        finishedRequests = 0;
        ((DataCenterRepository)viewModel.getRepository()).loadDsrOverview(new OverviewCallback(this));
        // The detail request needs both a start and an end date; otherwise only the overview is
        // fetched.
        if (dateRange != null&& dateRange.length == 2) {
            ((DataCenterRepository)viewModel.getRepository()).loadDsrDetail(dateRange[0],dateRange[1], new ChartCallback(this));
        }
    }


    @Override
    protected void setupViews() {
      // Default period from DateUtil.getStartEndDateForRange with argument 1, formatted as
      // yyyy-MM-dd.
      dateRange = DateUtil.getStartEndDateForRange(1, DATE_PATTERN);
        adapter = new MultiTypeAdapter();
        adapter.register(DataDSROverviewBean.class, new DsrOverviewViewBinder());
        adapter.register(DataDSRTrendBean.class, new DsrTrendViewBinder(this, binding.recyclerView));
        // Ignores the pull gesture during horizontal moves, so sideways swipes inside items do not
        // start a refresh.
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pull-down refresh only, which is why onLoadMoreBegin below does nothing.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));
        binding.recyclerView.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        });
        // Two placeholders fix the slots that the callbacks replace by index. Both use the flag
        // true, the same flag the callbacks pass for an empty response.
        items = new ArrayList<Object>() {
            {
                add(new DataDSROverviewBean(true));
                // Keeps the static trendData pointing at the bean in slot 1.
                add(trendData=new DataDSRTrendBean(true));
            }
        };
        adapter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dsr_data_center;
    }

    @Override
    public void lazyLoad() {
        // The first visible load starts the refresh action, whose handler runs requestData.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the trend bean is not held after this fragment is
        // destroyed.
        trendData = null;
    }

    @Override
    public void onDateSelected(String beginTime, String endTime, int duration) {

        // Updated before the refresh starts, so requestData sends the newly picked dates.
        dateRange[0] = beginTime;
        dateRange[1] = endTime;
        binding.recyclerView.postRefreshAction();

        // Duration codes 0 to 7 each log one analytics event; any other value logs nothing.
        switch (duration) {
            case 0:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-yesterday", "dsr数据tab页面-昨日筛选");
                return;
            case 1:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-sevendays", "dsr数据tab页面-近7日筛选");
                return;
            case 2:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-fourteendays", "dsr数据tab页面-近14日筛选");
                return;
            case 3:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-thirtydays", "dsr数据tab页面-近30日筛选");
                return;
            case 4:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-last_week", "dsr数据tab页面-上周筛选");
                return;
            case 5:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-this_month", "dsr数据tab页面-本月筛选");
                return;
            case 6:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-last_month", "dsr数据tab页面-上月筛选");
                return;
            case 7:
                StatWrapper.onEvent(getContext(), "data-dsr_tab-others", "dsr数据tab页面-其他时间筛选");
                return;
            default:
                break;
        }

    }
}
