package com.baidu.jmyapp.datacenter;

import android.text.TextUtils;

import com.baidu.jmyapp.widget.chart.ChartPoint;
import com.baidu.jmyapp.widget.chart.ChartSeries;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the trend rows of the data center (one map per day: "date" plus one value per metric key)
 * into one chart series per metric.
 */
public class ChartDataBuilder {

    private static final String DATE_KEY = "date";

    /**
     * One series per metric, in the key order of the rows; only metrics with a known numeric type
     * are charted. A value that is missing or not a number becomes -1, which the chart draws as
     * no data. Null or empty rows give an empty map.
     */
    public static Map<String, ChartSeries> buildChartData(Map<String, String>[] rows) {
        Map<String, ChartSeries> seriesMap = new LinkedHashMap<>();
        if (rows == null) {
            return seriesMap;
        }
        for (Map<String, String> row : rows) {
            if (row == null) {
                continue;
            }
            for (String key : row.keySet()) {
                // The date column is matched without regard to case. A key already seen in an
                // earlier row is skipped, so each metric gets exactly one series.
                if (DATE_KEY.equalsIgnoreCase(key) || seriesMap.containsKey(key)) {
                    continue;
                }
                String type = DataCenterMetrics.VALUE_TYPES.get(key);
                // Keys with no known type, and metrics typed as text, get no series.
                if (type == null || DataCenterMetrics.TYPE_STRING.equals(type)) {
                    continue;
                }
                seriesMap.put(key, new ChartSeries(key, DataCenterMetrics.getDisplayName(key), type));
            }
        }
        // In the second pass every series gets one point per row, so all series have equal length
        // even where a row lacks the metric.
        for (Map<String, String> row : rows) {
            if (row == null) {
                continue;
            }
            for (ChartSeries series : seriesMap.values()) {
                ChartPoint point = new ChartPoint();
                // This is null when the row has no exact "date" key.
                point.setDate(row.get(DATE_KEY));
                point.setValue(parseValue(row.get(series.getKey())));
                series.addPoint(point);
            }
        }
        return seriesMap;
    }

    private static double parseValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            // Surrounding spaces are trimmed: " 12.5 " gives 12.5, while "abc" gives -1.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
