/*
 * Shows the express tab of the data center: a pull-to-refresh list holding a single overview card
 * whose data the repository loads for the date range in the period selector. Every load starts
 * with postRefreshAction, which reaches onRefreshBegin and then loadOverview;
 * ExpressOverviewCallback replaces the static expressOverview, redraws the list and ends the
 * refresh. A date selection reloads, rewrites the card's date text at once and sends one analytics
 * event per filter position, and onPageSelected sends one per chart page. items and adapter are
 * created in setupViews, and the callback writes into both.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.ExpressDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewBean;
import com.baidu.jmyapp.datacenter.viewbinder.OverviewItemViewBinder;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.utils.DateUtils2;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流总况图表数据
 */
public class ExpressOverviewFragment extends LazyLoadFragment<DataCenterViewModelFactory, ExpressDataCenterBinding>
        implements ViewPager.OnPageChangeListener {

    /**
     * Static, so every instance of this fragment shares it; the callback replaces it on each
     * response and onDestroy clears it.
     */
    public static ExpressOverviewBean expressOverview;
    /**
     * Backing list of the adapter; after setupViews and after every callback it holds exactly one
     * element, the current expressOverview.
     */
    List<Object> items;
    MultiTypeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_data_center;
    }

    /**
     * 刷新数据
     */
    private void loadOverview() {
        // Request parameters come from the selector, not from the listener arguments; anything
        // other than a start and end pair skips the request.
        String[] dates = binding.periodSelectView.getCurDate();
        if (dates.length != 2) {
            return;
        }
        // A fresh callback per request, bound to this fragment, so the response lands in this
        // instance's list and binding.
        viewModel.getRepository().loadExpressOverview(dates[0], dates[1], new ExpressOverviewCallback(this));
    }

    @Override
    protected void setupViews() {
        adapter = new MultiTypeAdapter();
        // The overview card is drawn by OverviewItemViewBinder, which receives this fragment.
        adapter.register(BaseDataCenterOverviewBean.class, new OverviewItemViewBinder(this));
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // REFRESH only: this tab has a single overview item and no paging, so the onLoadMoreBegin load-more
        // handler is left empty.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));
        // onRefreshBegin is the pull-to-refresh callback; every reload, including lazyLoad and a date change,
        // ends up here via postRefreshAction.
        binding.recyclerView.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadOverview();
            }
        });
        binding.periodSelectView.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int position) {
                // Starts the refresh animation, which calls onRefreshBegin and reloads for the new range.
                binding.recyclerView.postRefreshAction();
                // Updates the card's date text at once, before the response replaces the bean; the
                // null checks skip this when no bean is present, for example after onDestroy
                // cleared it.
                if (expressOverview != null && adapter != null) {
                    expressOverview.date = DateUtils2.formatDateRange(startDate, endDate);
                    adapter.notifyDataSetChanged();
                }

                // Maps the selector position to one analytics event per preset range; positions
                // outside 0 to 7 send nothing.
                switch (position) {
                    case 0:
                        StatWrapper.onEvent(getContext(), "data-express_tab-yesterday", "物流数据tab页面-昨日筛选");
                        break;
                    case 1:
                        StatWrapper.onEvent(getContext(), "data-express_tab-sevendays", "物流数据tab页面-近7日筛选");
                        break;
                    case 2:
                        StatWrapper.onEvent(getContext(), "data-express_tab-fourteendays", "物流数据tab页面-近14日筛选");
                        break;
                    case 3:
                        StatWrapper.onEvent(getContext(), "data-express_tab-thirtydays", "物流数据tab页面-近30日筛选");
                        break;
                    case 4:
                        StatWrapper.onEvent(getContext(), "data-express_tab-last_week", "物流数据tab页面-上周筛选");
                        break;
                    case 5:
                        StatWrapper.onEvent(getContext(), "data-express_tab-this_month", "物流数据tab页面-本月筛选");
                        break;
                    case 6:
                        StatWrapper.onEvent(getContext(), "data-express_tab-last_month", "物流数据tab页面-上月筛选");
                        break;
                    case 7:
                        StatWrapper.onEvent(getContext(), "data-express_tab-others", "物流数据tab页面-其他时间筛选");
                        break;
                }

            }
        });


        // Exposes the list's refreshing state to the period selector.
        binding.periodSelectView.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return binding.recyclerView.isRefreshing();
            }
        });

        // Double-brace initialisation: an anonymous ArrayList subclass whose initializer creates
        // the starting bean with the true constructor, stamps it with the selector's current dates
        // and adds it as the only item, so the card shows a date range before any response
        // arrives.
        items = new ArrayList<Object>() {
            {
                ExpressOverviewFragment.expressOverview = new ExpressOverviewBean(true);

                String[] dates = binding.periodSelectView.getCurDate();
                ExpressOverviewFragment.expressOverview.setDate(dates);
                add(ExpressOverviewFragment.expressOverview);
            }
        };
        adapter.setItems(items);
    }

    @Override
    public void lazyLoad() {
        // Goes through the refresh header rather than calling loadOverview directly, so the
        // animation shows and refreshComplete in the callback has a refresh to end.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static once the fragment is gone so it no longer points at this instance's
        // bean; the date listener null-checks it.
        expressOverview = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 to 4 each send their own trend-chart event; other positions send none.
        if (position == 0) {
            StatWrapper.onEvent(getContext(), "data_trend-express-fHDR", "物流数据tab页面-数据趋势-48小时发货率");
        } else if (position == 1) {
            StatWrapper.onEvent(getContext(), "data_trend-express-sHCR", "物流数据tab页面-数据趋势-72小时揽收率");
        } else if (position == 2) {
            StatWrapper.onEvent(getContext(), "data_trend-express-pER", "物流数据tab页面-数据趋势-包裹异常率");
        } else if (position == 3) {
            StatWrapper.onEvent(getContext(), "data_trend-express-sOR", "物流数据tab页面-数据趋势-及时发货率");
        } else if (position == 4) {
            StatWrapper.onEvent(getContext(), "data_trend-express-mDP", "物流数据tab页面-数据趋势-平均到货时长");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
