package com.baidu.jmyapp.widget.chart;

import com.baidu.commonlib.INonProguard;

/**
 * One point of a TendencyChart line: its date ("yyyy-MM-dd", or "yyyy-MM-dd HH" for an hourly
 * point) and its value; a value below 0 means the point has no data.
 */
public class ChartPoint implements INonProguard {
    private String date;
    private double value;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * The short axis label: the hour of an hourly date ("yyyy-MM-dd HH" gives "HH"), the month
     * and day of a plain date ("2020-03-05" gives "03-05"), else the date as it stands.
     */
    public String getLabel() {
        if (date == null) {
            return "";
        }
        // More than 11 characters means an hour after "yyyy-MM-dd ": "2020-03-05 08" gives "08".
        if (date.length() > 11) {
            return date.substring(11).trim();
        }
        // At 10 or 11 characters the month and day are taken. Anything shorter is returned
        // unchanged.
        if (date.length() >= 10) {
            return date.substring(5, 10);
        }
        return date;
    }
}
