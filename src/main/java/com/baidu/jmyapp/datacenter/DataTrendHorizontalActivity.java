/*
 * Shows a landscape trend chart for the data board that opened it. The intent carries the board
 * key (PAGE_FROM), the date text and the chart page to open. chartData reads that board's trend
 * rows from static fields of the board fragments, and ChartDataBuilder turns the rows into series
 * for chartReportView. The screen loads nothing itself, so it shows only what the board fragment
 * last stored.
 */
package com.baidu.jmyapp.datacenter;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityDataTrendHorizontalBinding;
import com.baidu.jmyapp.datacenter.bean.BaseDataCenterOverviewBean;
import com.baidu.jmyapp.datacenter.fragment.AfterSaleOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.DsrDataFragment;
import com.baidu.jmyapp.datacenter.fragment.EvaluateDataFragment;
import com.baidu.jmyapp.datacenter.fragment.ExpressOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.GoodsOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.OrderOverviewFragment;

import java.util.Map;

/**
 * The trend chart of one data board in landscape: the board named by PAGE_FROM, opened on the
 * chart page PAGE_POSITION, with the date text the board showed.
 */
public class DataTrendHorizontalActivity extends BaseJmyActivity<DataCenterStubViewModelFactory, ActivityDataTrendHorizontalBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_trend_horizontal_layout;
    }

    @Override
    protected void setupViews() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.dateText.setText(getIntent().getCharSequenceExtra(DataCenterKeys.DATE));
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.chartReportView.setHorizontalScreen(true);
        // A missing or unknown PAGE_FROM, or a board that stored nothing, yields null rows, which
        // buildChartData turns into an empty map, so the chart gets no series instead of failing.
        binding.chartReportView.setChartData(ChartDataBuilder.buildChartData(chartData(getIntent().getStringExtra(DataCenterKeys.PAGE_FROM))));
        // Defaults to the first chart page when the intent carries no position.
        binding.chartReportView.setCurrentPagePosition(getIntent().getIntExtra(DataCenterKeys.PAGE_POSITION, 0));
    }

    /** The trend rows the board last showed; null when it holds none. */
    private static Map<String, String>[] chartData(String pageFrom) {
        // The DSR board keeps its rows in trendData rather than in an overview bean, so it is
        // handled apart from the other boards.
        if (DataCenterKeys.PAGE_DSR.equals(pageFrom)) {
            return DsrDataFragment.trendData != null ? DsrDataFragment.trendData.chartData : null;
        }
        // The other five boards each keep a BaseDataCenterOverviewBean whose chartData holds the
        // rows; the key picks the field, for example PAGE_GOODS reads
        // GoodsOverviewFragment.goodsOverview.
        BaseDataCenterOverviewBean bean = null;
        if (DataCenterKeys.PAGE_ORDER.equals(pageFrom)) {
            bean = OrderOverviewFragment.currentOverview;
        } else if (DataCenterKeys.PAGE_GOODS.equals(pageFrom)) {
            bean = GoodsOverviewFragment.goodsOverview;
        } else if (DataCenterKeys.PAGE_EXPRESS.equals(pageFrom)) {
            bean = ExpressOverviewFragment.expressOverview;
        } else if (DataCenterKeys.PAGE_EVALUATE.equals(pageFrom)) {
            bean = EvaluateDataFragment.evaluateData;
        } else if (DataCenterKeys.PAGE_AFTER_SALE.equals(pageFrom)) {
            bean = AfterSaleOverviewFragment.overviewBean;
        }
        return bean != null ? bean.chartData : null;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "数据趋势";
    }
}
