/*
 * Holds state shared by the section overview beans: the titles, the empty flag, date text, chart
 * rows, and the ordered overview rows that subclasses fill.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseDataCenterOverviewBean implements INonProguard {
    public String mainTitle;
    public String overviewTitle;
    public boolean isEmpty;
    public String date;
    public Map<String, String>[] chartData;
    public List<DataOverViewItem> overviewData = new ArrayList<>();

    /**
     * A position at or past the end returns null; a negative position reaches List.get and throws
     * IndexOutOfBoundsException.
     */
    public DataOverViewItem getItemData(int position) {
        if (position < overviewData.size()) {
            return overviewData.get(position);
        } else {
            return null;
        }
    }

    public int getItemSize() {
        return overviewData != null ? overviewData.size() : 0;
    }

    /**
     * A zero-length array counts as empty, the same as null.
     */
    public boolean isChartDataEmpty() {
        return chartData == null || chartData.length == 0;
    }
}
