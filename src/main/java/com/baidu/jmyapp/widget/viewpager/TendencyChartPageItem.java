package com.baidu.jmyapp.widget.viewpager;

import com.baidu.jmyapp.widget.chart.ChartSeries;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;

/**
 * A chart page: its tab title is the series name, its view is inflated from the given layout
 * (whose root is a TendencyChart) and shows the series.
 */
public class TendencyChartPageItem extends ViewPagerItem {

    private final ChartSeries series;

    protected TendencyChartPageItem(ChartSeries series, int layoutRes) {
        // The series name becomes the tab title. A null series throws here, before any field is
        // set.
        super(series.getName(), DEFAULT_WIDTH, layoutRes);
        this.series = series;
    }

    public static TendencyChartPageItem of(ChartSeries series, int layoutRes) {
        return new TendencyChartPageItem(series, layoutRes);
    }

    public ChartSeries getSeries() {
        return series;
    }
}
