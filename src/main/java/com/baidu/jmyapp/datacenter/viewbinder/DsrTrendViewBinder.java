/*
 * Binds the DSR trend card: a period selector with a date-range label, a paged chart, a
 * full-screen button and an empty-state image. The binder is also the chart's page listener. It
 * records the selected page in currentPage, which the full-screen intent passes on together with
 * the label's current text. Date picks go first to the listener given to the constructor and then
 * update the label. The selector can query the list's refresh state through the given recycler
 * view. Stat events are logged for page changes, full screen and the first non-empty bind.
 */
package com.baidu.jmyapp.datacenter.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DataCenterDsrDataTrendItemViewBinding;
import com.baidu.jmyapp.datacenter.ChartDataBuilder;
import com.baidu.jmyapp.datacenter.DataTrendHorizontalActivity;
import com.baidu.jmyapp.datacenter.bean.DataDSRTrendBean;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.DateUtils2;
import com.drakeet.multitype.ItemViewBinder;
import com.baidu.jmyapp.widget.chart.ChartSeries;

import java.util.Map;

public class DsrTrendViewBinder extends ItemViewBinder<DataDSRTrendBean, BindingViewHolder>
    implements ViewPager.OnPageChangeListener {
    /**
     * Taken from the recycler view in the constructor and used for stat events outside any click
     * handler.
     */
    private Context context;

    private MPtrRecyclerView recyclerView;

    private DateSelectView.OnDateSelectListener dateSelectListener;

    /** 保存当前滚动到哪一屏 */
    private int currentPage = 0;

    /**
     * Ensures the first-page stat event fires at most once for the lifetime of this binder, not on
     * every rebind.
     */
    private boolean statTracked = false;

    /**
     * recyclerView must be non-null here because its context is read immediately, even though
     * later code checks it for null.
     */
    public DsrTrendViewBinder(DateSelectView.OnDateSelectListener onDateSelectListener, MPtrRecyclerView recyclerView) {
        this.dateSelectListener = onDateSelectListener;
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0, 1 and 2 each log their own event; any other position logs nothing but is still
        // stored.
        if (position == 0) {
            StatWrapper.onEvent(context, "data_trend-dsr_des", "dsr数据tab页面-数据趋势-描述相符");
        } else if (position == 1) {
            StatWrapper.onEvent(context, "data_trend-dsr_service", "dsr数据tab页面-数据趋势-服务态度");
        } else if (position == 2) {
            StatWrapper.onEvent(context, "data_trend-dsr_logistics", "dsr数据tab页面-数据趋势-物流质量");
        }

        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, DataDSRTrendBean dataBean) {
        DataCenterDsrDataTrendItemViewBinding binding = (DataCenterDsrDataTrendItemViewBinding)holder.binding;
        // The label starts from the selector's current range, indexes 0 and 1 being start and end.
        String[] dateRanges = binding.periodSelect.getCurDate();
        binding.dateText.setText(DateUtils2.formatDateRange(dateRanges[0], dateRanges[1]));
        // Date types 4, 5 and 6 are hidden from this card's selector.
        binding.periodSelect.setHideDateTypes(new int[]{4, 5, 6});
        binding.periodSelect.setDateOnSelectListener(new DateSelectView.OnDateSelectListener() {
            @Override
            public void onDateSelected(String start, String end, int type) {
                // The outer listener is told first, and the label is updated even when no listener
                // was given.
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(start, end, type);
                }
                binding.dateText.setText(DateUtils2.formatDateRange(start, end));
            }
        });

        binding.periodSelect.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                // Without a recycler view the selector is always told no refresh is running.
                if (recyclerView != null) {
                    return recyclerView.isRefreshing();
                }
                return false;
            }
        });

        Map<String, ChartSeries> seriesMap = ChartDataBuilder.buildChartData(dataBean.chartData);
        // The page listener is set before the data, so it is already attached when the chart
        // receives the series.
        binding.chart.setDataPageChangeListener(this);
        binding.chart.setChartData(seriesMap);
        binding.fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(v.getContext(), DataTrendHorizontalActivity.class);
                intent.putExtra("data_center_page_from", "data_center_page_dsr");
                // Reads the label at click time, so the activity gets the range shown now, not the
                // one from bind time.
                intent.putExtra("date_center_date", binding.dateText.getText());
                intent.putExtra("data_center_page_position", currentPage);
                v.getContext().startActivity(intent);
                StatWrapper.onEvent(context, "data_trend-dsr_full_screen", "dsr数据tab页面-全屏");
            }
        });
        // All three views switch on the same isEmpty flag: an empty bean shows only the
        // placeholder image.
        binding.chart.setVisibility(dataBean.isEmpty ? View.GONE : View.VISIBLE);
        binding.fullScreenButton.setVisibility(dataBean.isEmpty ? View.GONE : View.VISIBLE);
        binding.noChartImage.setVisibility(dataBean.isEmpty ? View.VISIBLE : View.GONE);
        // Logs the same event as selecting page 0, matching currentPage's initial value of 0.
        if (!dataBean.isEmpty && !statTracked) {
            statTracked = true;
            StatWrapper.onEvent(context, "data_trend-dsr_des", "dsr数据tab页面-数据趋势-描述相符");
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DataCenterDsrDataTrendItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.data_center_dsr_data_trend_item_view_layout, parent, false);
        return new BindingViewHolder(binding);
    }
}
