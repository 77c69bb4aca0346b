/*
 * Hosts a tab strip bound to a ViewPager that shows one trend-chart page per series. setChartData
 * builds the pages and adapter, binds the tabs and bolds the first tab's title. A page-selection
 * listener installed at construction then keeps only the selected tab bold and forwards the
 * position to an optional outside listener. The horizontal flag is copied into the adapter when it
 * is built, so it must be set before setChartData.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.viewpager.TendencyChartPageItem;
import com.baidu.jmyapp.widget.viewpager.TendencyChartPagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.baidu.jmyapp.widget.chart.ChartSeries;

import java.util.Map;

public class ChartReportView extends FrameLayout {
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Number of tabs the selection listener walks. It is set from the map size in setChartData and
     * is zero before that.
     */
    private int pageCount;
    private ViewPager.OnPageChangeListener dataPageChangeListener;
    //图标是否需要横屏显示
    private boolean horizontal;

    public ChartReportView(
            @NonNull Context context) {
        this(context, null);
    }

    public ChartReportView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartReportView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.chart_report_view_layout, this);

        tabLayout = findViewById(R.id.props_tab);
        viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(
                    int position) {

                // Walks every tab so that only the selected one is bold; positions for which
                // getTabAt returns null are skipped.
                for (int i = 0; i < pageCount; i++) {
                    View tabView = tabLayout.getTabAt(i);
                    if (tabView != null) {
                        TextView title = tabView.findViewById(R.id.data_prop_tab_layout_title);
                        if (position == i) {
                            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }
                }

                // The outside listener is called after the tabs are restyled, and only through
                // onPageSelected; scroll callbacks are not passed on.
                if (dataPageChangeListener != null) {
                    dataPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(
                    int i) {
            }
        });
    }


    public void setChartData(
            Map<String, ChartSeries> propDataMap) {
        // Null or empty data leaves any earlier pages and tabs in place.
        if (propDataMap == null || propDataMap.size() == 0) {
            return;
        }
        ViewPagerItems.Creator pages = ViewPagerItems.with(getContext());
        // Only the series values become pages, in the map's iteration order.
        for (Map.Entry<String, ChartSeries> entry : propDataMap.entrySet()) {
            pages.add(TendencyChartPageItem.of(entry.getValue(), R.layout.chart_layout));
        }
        TendencyChartPagerAdapter pagerAdapter = new TendencyChartPagerAdapter(pages.create());
        pagerAdapter.setHorizontalScreen(horizontal);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        pageCount = propDataMap.size();
        // The first page appears without a selection callback, so its tab is bolded here directly.
        View tabView = tabLayout.getTabAt(0);
        if (tabView != null) {
            TextView title = tabView.findViewById(R.id.data_prop_tab_layout_title);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public void setCurrentPagePosition(int position) {
        if (viewPager != null) {
            // When the position differs from the current one, ViewPager fires onPageSelected,
            // which restyles the tabs and notifies the outside listener.
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * 设置该view中ViewPager的id
     */
    public void setViewPagerId(int pageId) {
        viewPager.setId(pageId);
    }

    public void setDataPageChangeListener(
            ViewPager.OnPageChangeListener dataPageChangeListener) {
        this.dataPageChangeListener = dataPageChangeListener;
    }

    public void setHorizontalScreen(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
