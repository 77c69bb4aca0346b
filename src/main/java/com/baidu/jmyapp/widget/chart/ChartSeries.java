package com.baidu.jmyapp.widget.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * One chart line: the metric key, its display name, its value type ("LONG", "DOUBLE", ...) and
 * its points in date order.
 */
public class ChartSeries {
    private final String key;
    private final String name;
    private final String dataType;
    /**
     * getPoints returns this list itself, not a copy. Nothing sorts it, so points must be added in
     * date order.
     */
    private final List<ChartPoint> points = new ArrayList<>();

    public ChartSeries(String key, String name, String dataType) {
        this.key = key;
        this.name = name;
        this.dataType = dataType;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDataType() {
        return dataType;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    public void addPoint(ChartPoint point) {
        points.add(point);
    }
}
