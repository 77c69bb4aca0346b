package com.baidu.commonlib.common.widget.chart.bean;

import com.baidu.commonlib.INonProguard;

/**
 * One point of a tendency chart line: its x-axis label (a date or time) and its value.
 */
public class RealTimeData implements INonProguard {
    /**
     * Kept as text and shown as it comes; this class never parses it into a date.
     */
    private String time;
    private double data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
