/*
 * Turns each TendencyChartPageItem into a page and, as the page is made, finds the TendencyChart
 * in its view and loads it with the item's series in date-range mode. The landscape flag is shared
 * by all pages and is read only when a page is made, so pages made before setHorizontalScreen is
 * called keep the value they were given.
 */
package com.baidu.jmyapp.widget.viewpager;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.jmyapp.widget.TendencyChart;
import com.baidu.jmyapp.widget.chart.ChartSeries;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

/**
 * Pages of TendencyChartPageItem: each page's chart is given its series when the page is made.
 */
public class TendencyChartPagerAdapter extends ViewPagerItemAdapter {

    private boolean horizontalScreen;

    public TendencyChartPagerAdapter(ViewPagerItems pages) {
        super(pages);
    }

    /**
     * Charts shown in landscape fit their height to the page; read when each page is made.
     */
    public void setHorizontalScreen(boolean horizontalScreen) {
        this.horizontalScreen = horizontalScreen;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        ViewPagerItem item = getPagerItem(position);
        // Other item types, or a page that is not a View, come back exactly as the base adapter
        // made them.
        if (page instanceof View && item instanceof TendencyChartPageItem) {
            TendencyChart chart = findChart((View) page);
            ChartSeries series = ((TendencyChartPageItem) item).getSeries();
            // A layout with no TendencyChart, or an item with no series, is returned without data
            // rather than failing.
            if (chart != null && series != null) {
                chart.setHorizontalScreen(horizontalScreen);
                chart.setData(TendencyChart.MODE_DATE_RANGE, series.getPoints(),
                        series.getDataType(), series.getName());
            }
        }
        return page;
    }

    /**
     * Depth-first, parent before children, so the first chart in layout order wins; null when the
     * tree holds none.
     */
    private static TendencyChart findChart(View view) {
        if (view instanceof TendencyChart) {
            return (TendencyChart) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TendencyChart chart = findChart(group.getChildAt(i));
                if (chart != null) {
                    return chart;
                }
            }
        }
        return null;
    }
}
