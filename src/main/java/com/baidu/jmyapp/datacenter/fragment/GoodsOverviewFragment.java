/*
 * Shows the goods tab of the data center: one list with an overview card at index 0, followed by a
 * title row and paged detail rows. Pull-to-refresh calls loadData(false), which resets paging,
 * clears old detail rows and requests both the overview and page one of the details; load-more
 * calls loadData(true), which requests only the next detail page. GoodsOverviewCallback and
 * GoodsDetailCallback write back into items, pageIndex, loadedCount and finishedRequests, and
 * together end the refresh once both have completed. Date selections reload through
 * postRefreshAction and send analytics events, and onPageSelected does the same for chart pages.
 */
package com.baidu.jmyapp.datacenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.footer.BlackTextPtrFooter;
import com.baidu.commonlib.common.widget.refresh.header.BlackTextPtrHeader;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.FragmentGoodsDataCenterBinding;
import com.baidu.jmyapp.datacenter.DataCenterViewModelFactory;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.bean.DataDetailItemBean;
import com.baidu.jmyapp.datacenter.bean.DataDetailTitleBean;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewBean;
import com.baidu.jmyapp.datacenter.viewbinder.DataDetailItemViewBinder;
import com.baidu.jmyapp.datacenter.viewbinder.DataDetailTitleViewBinder;
import com.baidu.jmyapp.datacenter.viewbinder.OverviewItemViewBinder;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.utils.DateUtils2;
import com.drakeet.multitype.MultiTypeAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品数据
 */
public class GoodsOverviewFragment extends LazyLoadFragment<DataCenterViewModelFactory,FragmentGoodsDataCenterBinding>
        implements ViewPager.OnPageChangeListener{
    private static final int FIRST_PAGE = 1;
    private static final int REQUEST_COUNT = 2;

    /**
     * Adapter's backing list; index 0 is always the overview bean, and detail title and item rows
     * follow it.
     */
    List<Object> items;
    MultiTypeAdapter adapter;
    public static GoodsOverviewBean goodsOverview;
    /**
     * Completed requests in the current cycle, reset by loadData; a refresh ends when it reaches
     * 2.
     */
    int finishedRequests = 0;
    /**
     * 1-based page of detail rows last requested; a failed load-more steps it back in
     * GoodsDetailCallback.
     */
    int pageIndex = FIRST_PAGE;
    /**
     * Detail rows received since the last refresh, compared with the server total to turn
     * load-more off.
     */
    int loadedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_data_center;
    }

    @Override
    protected void setupViews() {
        adapter = new MultiTypeAdapter();
        adapter.register(BaseDataCenterOverviewBean.class, new OverviewItemViewBinder(this));
        adapter.register(DataDetailTitleBean.class, new DataDetailTitleViewBinder());
        adapter.register(DataDetailItemBean.class, new DataDetailItemViewBinder());
        binding.recyclerView.disableWhenHorizontalMove(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // BOTH allows refresh and load-more; GoodsDetailCallback narrows it to REFRESH after the
        // last page, and loadData restores BOTH on page one.
        binding.recyclerView.setMode(PtrFrameLayout.Mode.BOTH);
        binding.recyclerView.setPtrHeaderViewHandler(new BlackTextPtrHeader(getContext()));
        binding.recyclerView.setPtrFooterViewHandler(new BlackTextPtrFooter(getContext()));
        binding.recyclerView.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // onLoadMoreBegin is load-more: next detail page only, overview untouched.
                loadData(true);
            }

            // onRefreshBegin is pull-to-refresh: resets paging and reloads both overview and details.
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadData(false);
            }
        });
        binding.periodSelect.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String startDate, String endDate, int position) {
                // Reloads for the new range, then updates the date text on the current card at
                // once so it matches the selection while the request runs.
                binding.recyclerView.postRefreshAction();
                if (goodsOverview != null && adapter != null) {
                    goodsOverview.date = DateUtils2.formatDateRange(startDate,endDate);
                    adapter.notifyDataSetChanged();
                }

                // One analytics event per preset range position; positions outside 0 to 7 send
                // nothing.
                switch (position) {
                    case 0:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-yesterday", "商品数据tab页面-昨日筛选");
                        break;
                    case 1:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-sevendays", "商品数据tab页面-近7日筛选");
                        break;
                    case 2:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-fourteendays", "商品数据tab页面-近14日筛选");
                        break;
                    case 3:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-thirtydays", "商品数据tab页面-近30日筛选");
                        break;
                    case 4:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-last_week", "商品数据tab页面-上周筛选");
                        break;
                    case 5:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-this_month", "商品数据tab页面-本月筛选");
                        break;
                    case 6:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-last_month", "商品数据tab页面-上月筛选");
                        break;
                    case 7:
                        StatWrapper.onEvent(getContext(), "data-prod_tab-others", "商品数据tab页面-其他时间筛选");
                        break;
                }
            }
        });
        // Exposes the list's refreshing state to the period selector.
        binding.periodSelect.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return binding.recyclerView.isRefreshing();
            }
        });

        // Double-brace initialisation seeds the list with the true-constructed overview bean at
        // index 0, dated from the selector, so GoodsOverviewCallback can later replace it with
        // set(0, ...).
        items = new ArrayList<Object>() {
            {
                GoodsOverviewFragment.goodsOverview = new GoodsOverviewBean(true);
                String[] dates = binding.periodSelect.getCurDate();
                GoodsOverviewFragment.goodsOverview.setDate(dates);
                add(0, GoodsOverviewFragment.goodsOverview);
            }
        };
        adapter.setItems(items);
    }

    private void removeDetailItems() {
        // Iterator.remove is used because removing through the list inside a for-each would throw
        // ConcurrentModificationException; only title and item rows go, and the overview card
        // stays.
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o instanceof DataDetailItemBean || o instanceof DataDetailTitleBean) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void loadData(boolean isLoadMore) {
        // Example: a refresh sets pageIndex to 1 and loadedCount to 0; two load-mores then request
        // pages 2 and 3, and a failed page 3 drops pageIndex back to 2.
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = FIRST_PAGE;
            loadedCount = 0;
        }
        // Reset for both kinds of load, since each new cycle counts only its own completions.
        finishedRequests = 0;
        String[] dates = binding.periodSelect.getCurDate();
        if (dates.length != 2) {
            return;
        }
        // Page one means a fresh list: old detail rows are removed before the new ones arrive, and
        // load-more is re-enabled in case the last refresh reached the end.
        if (FIRST_PAGE == pageIndex) {
            removeDetailItems();
            binding.recyclerView.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // The overview is requested only on refresh; load-more leaves the card as it is.
        if (!isLoadMore) {
            viewModel.getRepository().loadGoodsOverview(dates[0], dates[1], new GoodsOverviewCallback(this));
        }
        // The detail callback is told whether this is a load-more, which decides how its
        // onComplete ends the animation.
        viewModel.getRepository().loadGoodsDetail(dates[0], dates[1], pageIndex, new GoodsDetailCallback(this, isLoadMore));
    }

    @Override
    public void lazyLoad() {
        // Starts through the refresh header, so onRefreshBegin runs loadData(false) just as a pull
        // would.
        binding.recyclerView.postRefreshAction();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static so it no longer holds this instance's bean; the date listener
        // null-checks it.
        goodsOverview = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 to 4 each send their own trend-chart event; other positions send none.
        if (position == 0) {
            StatWrapper.onEvent(getContext(), "data_trend-prod_pv", "商品数据tab页面-数据趋势-商品浏览量");
        } else if (position == 1) {
            StatWrapper.onEvent(getContext(), "data_trend-prod_uv", "商品数据tab页面-数据趋势-商品访客数");
        } else if (position == 2) {
            StatWrapper.onEvent(getContext(), "data_trend-prod_conversion", "商品数据tab页面-数据趋势-下单转化率");
        } else if (position == 3) {
            StatWrapper.onEvent(getContext(), "data_trend-prod_h5_stay_time", "商品数据tab页面-数据趋势-H5平均停留时长");
        } else if (position == 4) {
            StatWrapper.onEvent(getContext(), "data_trend-prod_mini_stay_time", "商品数据tab页面-数据趋势-小程序平均停留时长");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
