/*
 * Shows the order data overview as a one-item list: a card with the selected date range, summary
 * metrics and a trend chart, drawn by OverviewItemViewBinder. setupViews builds the list,
 * pull-to-refresh, date selector and source dropdown. A date change, a source change and lazyLoad
 * each request a refresh, and only the refresh handler calls loadOverview. loadOverview sends the
 * current date range and sourceFilter to the repository, and OrderOverviewChartCallback swaps a
 * newly built OrderOverviewBean into the list and ends the refresh. The static currentOverview
 * mirrors the list's single item and is cleared in onDestroy, while chart page changes reported by
 * the binder are logged as statistics events.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import android.util.Pair;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.OrderDataCenterFragmentBinding;
import com.baidu.jmyapp.datacenter.DataCenterRepository;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.bean.OrderOverviewBean;
import com.baidu.jmyapp.datacenter.bean.OrderOverviewChartResponseBean;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.datacenter.viewbinder.OverviewItemViewBinder;
import com.baidu.jmyapp.utils.DateUtils2;
import com.baidu.jmyapp.widget.DropDownMenu;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单数据概览
 */
public class OrderOverviewFragment
        extends LazyLoadFragment<DataCenterViewModelFactory, OrderDataCenterFragmentBinding>
        implements ViewPager.OnPageChangeListener {

    /**
     * Static, so it is shared by every instance of this fragment. It points at the bean currently
     * shown in items, is replaced on each load, is edited in place by the date listener and is set
     * back to null in onDestroy.
     */
    public static OrderOverviewBean currentOverview = null;
    /**
     * The same list object is handed to the adapter in setupViews, so the card is updated by
     * clearing and refilling this list and then calling notifyDataSetChanged. Every add is
     * preceded by a clear, so it never holds more than one entry.
     */
    List<Object> items;
    MultiTypeAdapter adapter = null;

    /**
     * Source id sent with each request: -1 for all sources (menu value 0), otherwise 3, 4 or 255
     * for menu values 1, 2 and 3, as mapped in onItemSelected.
     */
    private int sourceFilter = -1;

    /**
     * Receives the order overview response. onComplete stops the pull-to-refresh indicator after
     * the base behaviour runs, and onSuccess rebuilds the single list item.
     */
    private class OrderOverviewChartCallback extends FragmentCallback<OrderOverviewChartResponseBean> {
        @Override
        public void onComplete() {
            super.onComplete();
            binding.recyclerView.refreshComplete();
        }

        @Override
        public void onSuccess(OrderOverviewChartResponseBean chartBean) {
            // A null or empty response still replaces the card. It uses the same placeholder
            // constructor as setupViews and is stamped with the current date range, so the card
            // shows which period had no data.
            if (chartBean == null || chartBean.isEmpty()) {
                items.clear();
                currentOverview = new OrderOverviewBean(true);
                String[] dates = binding.periodSelectView.getCurDate();
                currentOverview.setDate(dates);
                items.add(currentOverview);
                adapter.notifyDataSetChanged();
                return;
            }
            // Normal path: the new bean takes the current period, the chart details and the
            // totals, then becomes the only item.
            currentOverview = new OrderOverviewBean();
            String[] dates = binding.periodSelectView.getCurDate();
            currentOverview.setDate(dates);
            currentOverview.setChartData(chartBean.getDetails());
            currentOverview.setOverViewData(chartBean.getTotal());
            items.clear();
            items.add(currentOverview);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the selector's current [start, end] pair; a result of any other length returns without
     * sending a request. A new callback instance is created for each call.
     */
    private void loadOverview() {
        String[] range = binding.periodSelectView.getCurDate();
        if (range.length != 2) return;
        ((DataCenterRepository) viewModel.getRepository()).loadOrderOverview(
                range[0],
                range[1],
                sourceFilter,
                new OrderOverviewChartCallback());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_data_center;
    }

    @Override
    protected void setupViews() {
        adapter = new MultiTypeAdapter();
        // The fragment itself is passed as the page listener, so swipes between chart pages inside
        // the card reach onPageSelected below.
        adapter.register(BaseDataCenterOverviewBean.class, new OverviewItemViewBinder(this));
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Only pull-down refresh is enabled. onLoadMoreBegin is left empty and onRefreshBegin is
        // the single caller of loadOverview, so every reload request goes through the refresh
        // layout.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));
        binding.recyclerView.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadOverview();
            }
        });
        // On a new period the refresh is requested first. The card's date text is then updated at
        // once via formatDateRange, so it matches the selection before the response arrives. value
        // identifies the preset, from 0 for yesterday through 7 for a custom range, and only
        // chooses the statistics event; values outside 0–7 log nothing.
        binding.periodSelectView.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int value) {
                binding.recyclerView.postRefreshAction();
                if (currentOverview != null && adapter !=null) {
                    currentOverview.date = DateUtils2.formatDateRange(startDate, endDate);
                    adapter.notifyDataSetChanged();
                }
                switch (value) {
                    case 0:
                        StatWrapper.onEvent(getContext(), "data-order_tab-yesterday", "订单数据tab页面-昨日筛选");
                        break;
                    case 1:
                        StatWrapper.onEvent(getContext(), "data-order_tab-sevendays", "订单数据tab页面-近7日筛选");
                        break;
                    case 2:
                        StatWrapper.onEvent(getContext(), "data-order_tab-fourteendays", "订单数据tab页面-近14日筛选");
                        break;
                    case 3:
                        StatWrapper.onEvent(getContext(), "data-order_tab-thirtydays", "订单数据tab页面-近30日筛选");
                        break;
                    case 4:
                        StatWrapper.onEvent(getContext(), "data-order_tab-last_week", "订单数据tab页面-上周筛选");
                        break;
                    case 5:
                        StatWrapper.onEvent(getContext(), "data-order_tab-this_month", "订单数据tab页面-本月筛选");
                        break;
                    case 6:
                        StatWrapper.onEvent(getContext(), "data-order_tab-last_month", "订单数据tab页面-上月筛选");
                        break;
                    case 7:
                        StatWrapper.onEvent(getContext(), "data-order_tab-others", "订单数据tab页面-其他时间筛选");
                        break;
                    default:
                        break;
                }
            }
        });
        // 提供当前刷新状态
        binding.periodSelectView.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return binding.recyclerView.isRefreshing();
            }
        });
        // The integer in each pair is the menu value, not the id sent to the server;
        // onItemSelected translates it into sourceFilter.
        List<Pair<String, Integer>> sourceData = new ArrayList<>();
        sourceData.add(new Pair<String, Integer>("全部来源", 0));
        sourceData.add(new Pair<String, Integer>("feed", 1));
        sourceData.add(new Pair<String, Integer>("凤巢", 2));
        sourceData.add(new Pair<String, Integer>("其他", 3));
        binding.sourceSelectMenu.addListMenuWithTitle(binding.sourceSelectMenu.createMenuItems(sourceData, 0));
        binding.sourceSelectMenu.setOnDropDownItemClickListener(new DropDownMenu.OnDropDownItemClickListener() {
            @Override
            public void onItemSelected(int i, DropDownMenu.MenuItem pair) {
                // A menu value outside 0–3 leaves sourceFilter unchanged but still requests a
                // refresh.
                switch ((Integer) pair.value) {
                    case 0:
                        sourceFilter = -1;
                        break;
                    case 1:
                        sourceFilter = 3;
                        break;
                    case 2:
                        sourceFilter = 4;
                        break;
                    case 3:
                        sourceFilter = 255;
                        break;
                }
                binding.recyclerView.postRefreshAction();
            }
        });
        binding.sourceSelectMenu.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return binding.recyclerView.isRefreshing();
            }
        });
        // The anonymous subclass's initializer creates a placeholder overview for the selector's
        // current dates, so the card appears with its date before the first response arrives.
        items = new ArrayList<Object>() {
            {
                currentOverview = new OrderOverviewBean(true);
                String[] dateRange = binding.periodSelectView.getCurDate();
                currentOverview.setDate(dateRange);
                add(currentOverview);
            }
        };
        adapter.setItems(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static so a later instance does not start with this fragment's bean;
        // the onDestroy of any instance clears it.
        currentOverview = null;
    }

    @Override
    public void lazyLoad() {
        // The first data request starts here, not in setupViews, by asking the refresh layout to
        // refresh.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, any open source dropdown is dismissed. binding is checked
        // because this method can be called before the view exists.
        if (!isVisibleToUser) {
            if (binding != null) {
                binding.sourceSelectMenu.dismissPopup();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called through the binder's chart pager. Positions 0–7 each log the event for one chart
        // page: total orders, order amount, average order value, paid orders, paid amount, ad
        // spend, ROI and CPA. Other positions log nothing.
        if (0 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order-total_orders", "订单数据tab页面-数据趋势-总订单数");
        } else if (1 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order-t_ord_amount", "订单数据tab页面-数据趋势-总订单金额");
        } else if (2 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_arpa", "订单数据tab页面-数据趋势-客单价");
        } else if (3 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_pay_orders", "订单数据tab页面-数据趋势-支付订单数");
        } else if (4 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_p_ord_amount", "订单数据tab页面-数据趋势-支付订单金额");
        } else if (5 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_p_ad_cons", "订单数据tab页面-广告消费");
        } else if (6 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_p_roi", "订单数据tab页面-ROI");
        } else if (7 == position) {
            StatWrapper.onEvent(getContext(), "data_trend-order_p_cpa", "订单数据tab页面-CPA");
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
