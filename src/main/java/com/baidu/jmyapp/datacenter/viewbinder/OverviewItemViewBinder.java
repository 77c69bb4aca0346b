/*
 * Binds a data-center overview bean into a card holding titles, a date, a grid of metrics laid out
 * three per row, and a trend chart with a full-screen button. bindItem fills one metric slot. It
 * first adjusts the value by metric name, either converting to a percent or appending s, % or h,
 * then formats it with formatWanCount and moves a trailing unit character into its own view. Chart
 * page selections are forwarded to the listener given to the constructor and stored in
 * currentPage. The full-screen button passes currentPage to DataTrendHorizontalActivity, together
 * with a page tag chosen by bean type and the bean's date. chartShown and currentPage belong to
 * the binder, so they are shared by every item it binds.
 */
package com.baidu.jmyapp.datacenter.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DataCenterOrderOverviewItemViewBinding;
import com.baidu.jmyapp.datacenter.ChartDataBuilder;
import com.baidu.jmyapp.datacenter.DataTrendHorizontalActivity;
import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewBean;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.bean.DataOverViewItem;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewBean;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewBean;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewBean;
import com.baidu.jmyapp.datacenter.bean.OrderOverviewBean;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.utils.NumberFormatUtils;
import com.drakeet.multitype.ItemViewBinder;

import com.baidu.jmyapp.widget.chart.ChartSeries;

import java.util.Map;

public class OverviewItemViewBinder
        extends ItemViewBinder<BaseDataCenterOverviewBean, BindingViewHolder> {

    private ViewPager.OnPageChangeListener pageListener;
    /**
     * Set the first time any item with chart data is bound, so the initial trend statistics event
     * fires once per binder rather than on each bind.
     */
    private boolean chartShown = false;
    /**
     * Last chart page selected in any bound card, 0 until a swipe; read when the full-screen
     * button is clicked.
     */
    private int currentPage = 0;

    public OverviewItemViewBinder(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    @NotNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        DataCenterOrderOverviewItemViewBinding binding = (DataCenterOrderOverviewItemViewBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.data_center_order_data_overview_item_view_layout,
                viewGroup, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Changes the bean's value in place, so it skips null, the "--" placeholder and values that
     * already contain the unit. Rebinding the same bean after notifyDataSetChanged therefore keeps
     * "12.5" as "12.5%" instead of turning it into "12.5%%".
     */
    private void appendUnit(DataOverViewItem item, String unit) {
        if (item.propValue != null && !"--".equalsIgnoreCase(item.propValue)
                && item.propValue.contains(unit) == false) {
            item.propValue += unit;
        }
    }

    private void bindItem(View lineItem, DataOverViewItem itemData) {
        // A null entry leaves the slot exactly as inflated.
        if (itemData == null) return;
        TextView lineTextView = lineItem.findViewById(R.id.prop_name);
        lineTextView.setText(itemData.propName);
        TextView lineTextView2 = lineItem.findViewById(R.id.prop_value);
        TextView lineTextView3 = lineItem.findViewById(R.id.prop_unit);
        // The metric name chooses the formatting. The conversion rate is turned into a percent
        // string and written back into propValue, so later binds see the converted value.
        if ("下单转化率".equalsIgnoreCase(itemData.propName)) {
            itemData.propValue = NumberFormatUtils.toPercentString(itemData.propValue);
        }
        if ("H5平均停留时长".equalsIgnoreCase(itemData.propName)
                || "小程序平均停留时长".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "s");
        }
        if ("48h发货率".equalsIgnoreCase(itemData.propName)
                || "72h揽收率".equalsIgnoreCase(itemData.propName)
                || "包裹异常率".equalsIgnoreCase(itemData.propName)
                || "及时发货率".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "%");
        }
        if ("平均到货时长".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "h");
        }
        if ("评价率".equalsIgnoreCase(itemData.propName)
                || "好评率".equalsIgnoreCase(itemData.propName)
                || "差评率".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "%");
        }
        if ("投诉率".equalsIgnoreCase(itemData.propName)
                || "退款率".equalsIgnoreCase(itemData.propName)
                || "品质退款率".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "%");
        }
        if ("退货退款时长".equalsIgnoreCase(itemData.propName)
                || "退款完结时长".equalsIgnoreCase(itemData.propName)) {
            appendUnit(itemData, "h");
        }
        // After formatting, a trailing s, h, w, % or 万 is split off into the unit view. For
        // example, formatted text "12.5%" shows "12.5" with "%" at 14sp, while text ending in 万
        // gets 13sp. Without such a suffix the unit view is hidden.
        String text = NumberFormatUtils.formatWanCount(itemData.propValue);
        if (hasUnitSuffix(text)) {
            lineTextView3.setVisibility(View.VISIBLE);
            String suffix = text.substring(text.length() - 1);
            lineTextView2.setText(text.substring(0, text.length() - 1));
            lineTextView3.setText(suffix);
            if ("万".equalsIgnoreCase(suffix) || "元".equalsIgnoreCase(suffix)) {
                lineTextView3.setTextSize(13);
            } else {
                lineTextView3.setTextSize(14);
            }
        } else {
            lineTextView2.setText(text);
            lineTextView3.setVisibility(View.GONE);
        }
    }

    /**
     * Only these single characters count as units, because bindItem always splits off exactly one
     * trailing character.
     */
    private boolean hasUnitSuffix(String text) {
        return text.endsWith("s") || text.endsWith("h") || text.endsWith("w")
                || text.endsWith("%") || text.endsWith("万");
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder bindingViewHolder, final BaseDataCenterOverviewBean itemData) {
        DataCenterOrderOverviewItemViewBinding binding = (DataCenterOrderOverviewItemViewBinding)
                bindingViewHolder.binding;
        binding.goSettingButton.setText(itemData.mainTitle);
        binding.overviewTitle.setText(itemData.overviewTitle);
        binding.dateText.setText(itemData.date);
        // View holders are recycled, so earlier rows must be removed before this bean's rows are
        // added.
        binding.propsContainer.removeAllViews();
        // The row count is the ceiling of count / 3. For example, 7 metrics give 2 full rows plus
        // 1 for the remainder, so 3 rows, and the last row asks for indexes 6, 7 and 8.
        int childCount = itemData.getItemSize();
        int remainder = childCount % 3;
        int line = childCount / 3;
        if (remainder != 0) line++;
        Context context = bindingViewHolder.itemView.getContext();
        for (int i = 0; i < line; i++) {
            View lineLayout = LayoutInflater.from(context).inflate(
                    R.layout.data_center_order_data_overview_line_layout, null);
            binding.propsContainer.addView(lineLayout);
            View lineItem1 = lineLayout.findViewById(R.id.line_item_one);
            bindItem(lineItem1, itemData.getItemData(i * 3));
            View lineItem2 = lineLayout.findViewById(R.id.line_item_two);
            bindItem(lineItem2, itemData.getItemData(i * 3 + 1));
            View lineItem3 = lineLayout.findViewById(R.id.line_item_three);
            bindItem(lineItem3, itemData.getItemData(i * 3 + 2));
        }
        // The series map is rebuilt from the bean's chartData on every bind.
        Map<String, ChartSeries> chartSeriesMap = ChartDataBuilder.buildChartData(itemData.chartData);
        binding.chartReportView.setDataPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The outer listener is notified before currentPage is updated; the fragment uses
                // it for page statistics.
                if (pageListener != null) {
                    pageListener.onPageSelected(i);
                }
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 设置图表数据
        binding.chartReportView.setChartData(chartSeriesMap);
        // The page tag and statistics event depend on the bean's concrete type. A type not listed
        // here starts the activity with only the page position and the date.
        binding.enterFullScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(v.getContext(), DataTrendHorizontalActivity.class);
                if (itemData instanceof OrderOverviewBean) {
                    intent.putExtra("data_center_page_from", "data_center_page_order");
                    StatWrapper.onEvent(v.getContext(), "data_trend-order_full_screen", "订单数据tab页面-数据趋势-全屏");
                } else if (itemData instanceof GoodsOverviewBean) {
                    intent.putExtra("data_center_page_from", "data_center_page_goods");
                    StatWrapper.onEvent(v.getContext(), "data_trend-prod_full_screen", "商品数据tab页面-数据详情-全屏");
                } else if (itemData instanceof ExpressOverviewBean) {
                    intent.putExtra("data_center_page_from", "data_center_page_express");
                    StatWrapper.onEvent(v.getContext(), "data_trend-exp_full_screen", "物流数据tab页面-数据详情-全屏");
                } else if (itemData instanceof EvaluateOverviewBean) {
                    intent.putExtra("data_center_page_from", "data_center_page_evaluate");
                    StatWrapper.onEvent(v.getContext(), "data_trend-eva_full_screen", "评价数据tab页面-数据详情-全屏");
                } else if (itemData instanceof AfterSaleOverviewBean) {
                    intent.putExtra("data_center_page_from", "data_center_page_after_sale");
                    StatWrapper.onEvent(v.getContext(), "data_trend-as_full_screen", "售后数据tab页面-数据详情-全屏");
                }
                intent.putExtra("data_center_page_position", currentPage);
                intent.putExtra("date_center_date", itemData.date);
                v.getContext().startActivity(intent);
            }
        });
        // With no chart data, the chart and the full-screen button are hidden and the no-data
        // image is shown.
        binding.chartReportView.setVisibility(itemData.isChartDataEmpty() ? View.GONE : View.VISIBLE);
        binding.enterFullScreenImage.setVisibility(itemData.isChartDataEmpty() ? View.GONE : View.VISIBLE);
        binding.noChartDataImage.setVisibility(itemData.isChartDataEmpty() ? View.VISIBLE : View.GONE);
        if (!itemData.isChartDataEmpty() && !chartShown) {
            chartShown = true;
            // Order beans log the same event as the fragment's page 0 selection; any other type
            // logs the product page-view event.
            if (itemData instanceof OrderOverviewBean) {
                StatWrapper.onEvent(binding.getRoot().getContext(), "data_trend-order-total_orders", "订单数据tab页面-数据趋势-总订单数");
            } else {
                StatWrapper.onEvent(binding.getRoot().getContext(), "data_trend-prod_pv", "商品数据tab页面-数据趋势-商品浏览量");
            }
        }
    }
}
