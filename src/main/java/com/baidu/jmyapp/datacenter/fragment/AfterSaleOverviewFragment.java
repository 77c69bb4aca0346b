/*
 * Shows the after-sale data overview as a pull-to-refresh list that holds one overview bean.
 * Pulling down, choosing a date range or the first lazy load each ask the list to refresh, and its
 * handler calls loadData. The repository result goes to AfterSaleChartCallback, which replaces the
 * static overviewBean and redraws the list. The bean is static, so the callback and the date
 * listener share it, and onDestroy clears it. Statistics events are also logged for date filter
 * choices and chart page changes.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.AfterSaleDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterRepository;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewBean;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.viewbinder.OverviewItemViewBinder;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.utils.DateUtils2;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleOverviewFragment extends LazyLoadFragment<DataCenterViewModelFactory,AfterSaleDataCenterBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Backing list for the adapter; the callback clears it and adds one bean each time data
     * arrives.
     */
    List<Object> items;

    /**
     * Static, so it outlives this instance until onDestroy sets it to null; shared with
     * AfterSaleChartCallback and the date listener.
     */
    public static AfterSaleOverviewBean overviewBean;

    MultiTypeAdapter adapter ;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_data_center;
    }


    @Override
    protected void setupViews() {
        adapter = new MultiTypeAdapter();
        // One binder draws every BaseDataCenterOverviewBean and is handed this fragment, which
        // also implements ViewPager.OnPageChangeListener.
        adapter.register(BaseDataCenterOverviewBean.class, new OverviewItemViewBinder(this));
        // Pull-to-refresh is turned off while the user moves horizontally.
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Only refresh mode is enabled, so onLoadMoreBegin below is left empty.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));

        binding.recyclerView.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each refresh, however it was started, reloads with the date range selected at
                // that moment.
                loadData();
            }
        });

        binding.dateSelectView.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int type) {
                //刷新数据
                binding.recyclerView.postRefreshAction();
                // Updates the shown date at once, before the reload finishes; skipped while the
                // bean or adapter does not exist yet.
                if(overviewBean != null && adapter != null){
                    overviewBean.date = DateUtils2.formatDateRange(startDate, endDate);
                    adapter.notifyDataSetChanged();
                }
                //数据上报
                switch (type) {
                    // Type is the preset index from DateSelectView: values 0 to 7 each log their
                    // own event, and any other value logs nothing.
                    case 0:
                        //昨日
                        StatWrapper.onEvent(getContext(), "data-as_tab-yesterday", "售后数据tab页面-昨日筛选");
                        break;
                    case 1:
                        //七日
                        StatWrapper.onEvent(getContext(), "data-as_tab-sevendays", "售后数据tab页面-近7日筛选");
                        break;
                    case 2:
                        //14日
                        StatWrapper.onEvent(getContext(), "data-as_tab-fourteendays", "售后数据tab页面-近14日筛选");
                        break;
                    case 3:
                        //30日
                        StatWrapper.onEvent(getContext(), "data-as_tab-thirtydays", "售后数据tab页面-近30日筛选");
                        break;
                    case 4:
                        //上周
                        StatWrapper.onEvent(getContext(), "data-as_tab-last_week", "售后数据tab页面-上周筛选");
                        break;
                    case 5:
                        //本月
                        StatWrapper.onEvent(getContext(), "data-as_tab-this_month", "售后数据tab页面-本月筛选");
                        break;
                    case 6:
                        //上月
                        StatWrapper.onEvent(getContext(), "data-as_tab-last_month", "售后数据tab页面-上月筛选");
                        break;
                    case 7:
                        //其他
                        StatWrapper.onEvent(getContext(), "data-as_tab-others", "售后数据tab页面-其他时间筛选");
                        break;
                    default:
                        break;
                }
            }
        });
        binding.dateSelectView.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                // Lets the date view ask whether a load is still running, using the list's refresh
                // state.
                return binding.recyclerView.isRefreshing();
            }
        });

        // Anonymous ArrayList whose initializer adds a placeholder bean for the current date
        // range, so the card appears before the first load.
        items = new ArrayList<Object>(){
            {
                overviewBean = new AfterSaleOverviewBean(true);
                String[] dateRange = binding.dateSelectView.getCurDate();
                overviewBean.setDate(dateRange);
                add(overviewBean);
            }
        };
        // The adapter keeps this same list object, so the callback can edit items and then call
        // notifyDataSetChanged.
        adapter.setItems(items);

    }

    private void loadData() {
        String[] dateRange = binding.dateSelectView.getCurDate();

        // Loads only when the date view gives exactly a start and an end date.
        if(dateRange.length != 2){
            return;
        }
        ((DataCenterRepository) viewModel.getRepository()).loadAfterSalesOverview(dateRange[0], dateRange[1], new AfterSaleChartCallback(this));
    }

    @Override
    public void lazyLoad() {
        // Called on first show; it starts the same refresh a pull would, which in turn calls
        // loadData.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static bean so the next fragment instance starts from its own placeholder.
        overviewBean = null;
    }

    /**
     * Only page selection is used; scroll callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Lite merchants have six trend pages and others have ten, so one position can mean
        // different metrics; positions outside these ranges log nothing.
        if (MerchantManager.isLiteMerchant()) {
            if (position == 0) {
                StatWrapper.onEvent(getContext(), "data_trend-as-rC", "售后数据tab页面-数据趋势-退款订单数");
            } else if (position == 1) {
                StatWrapper.onEvent(getContext(), "data_trend-as-rM", "售后数据tab页面-数据趋势-退款金额");
            } else if (position == 2) {
                StatWrapper.onEvent(getContext(), "data_trend-as-oRC", "售后数据tab页面-数据趋势-仅退款订单数");
            } else if (position == 3) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mRR", "售后数据tab页面-数据趋势-退款率");
            } else if (position == 4) {
                StatWrapper.onEvent(getContext(), "data_trend-as-tMRR", "售后数据tab页面-数据趋势-品质退款率");
            } else if (position == 5) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mRH", "售后数据tab页面-数据趋势-退款完结时长");
            }
        } else {
            if (position == 0) {
                StatWrapper.onEvent(getContext(), "data_trend-as-rC", "售后数据tab页面-数据趋势-退款订单数");
            } else if (position == 1) {
                StatWrapper.onEvent(getContext(), "data_trend-as-rM", "售后数据tab页面-数据趋势-退款金额");
            } else if (position == 2) {
                StatWrapper.onEvent(getContext(), "data_trend-as-oRC", "售后数据tab页面-数据趋势-仅退款订单数");
            } else if (position == 3) {
                StatWrapper.onEvent(getContext(), "data_trend-as-pRC", "售后数据tab页面-数据趋势-退货退款单量");
            } else if (position == 4) {
                StatWrapper.onEvent(getContext(), "data_trend-as-cOC", "售后数据tab页面-数据趋势-纠纷单量");
            } else if (position == 5) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mDR", "售后数据tab页面-数据趋势-投诉率");
            } else if (position == 6) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mRR", "售后数据tab页面-数据趋势-退款率");
            } else if (position == 7) {
                StatWrapper.onEvent(getContext(), "data_trend-as-tmRR", "售后数据tab页面-数据趋势-品质退款率");
            } else if (position == 8) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mPRH", "售后数据tab页面-数据趋势-退货退款时长");
            } else if (position == 9) {
                StatWrapper.onEvent(getContext(), "data_trend-as-mRH", "售后数据tab页面-数据趋势-退款完结时长");
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
