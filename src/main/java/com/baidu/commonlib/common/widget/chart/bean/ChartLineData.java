/*
 * Holds the series and labels for one line chart: the point data, line names, display strings and
 * y-axis unit. Instances come only from getNewInstance. The adders and some of the setters return
 * this, so calls can be chained.
 */
package com.baidu.commonlib.common.widget.chart.bean;

import java.util.ArrayList;
import java.util.List;

public class ChartLineData {
    // y轴数值属性说明---显示%号
    public static final String Y_TYPE_UNIT_PERCENT = "%";
    // 哪一条线的数据
    private List<RealTimeData> data = new ArrayList<>();
    // 线的名称
    private List<String> names = new ArrayList<>();
    // 数量对应的数据
    private List<String> displayDatas = new ArrayList<>();
    // y轴数据的类型
    private String dataUnit;

    private ChartLineData() {

    }

    /**
     * Null counts as empty because setData accepts any list, null included.
     */
    private boolean dataIsEmptyOrNull() {
        if (data == null || data.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Static so that a possibly null instance can be tested in one call; only the data list is
     * checked, not the names or display strings.
     */
    public static boolean emptyOrNull(ChartLineData chartLine) {
        if (chartLine == null || chartLine.dataIsEmptyOrNull()) {
            return true;
        }
        return false;
    }

    public static ChartLineData getNewInstance() {
        return new ChartLineData();
    }

    public ChartLineData addDisplayData(String data) {
        this.displayDatas.add(data);
        return this;
    }

    public ChartLineData addName(String data) {
        this.names.add(data);
        return this;
    }

    /**
     * @return the data
     */
    public List<RealTimeData> getData() {
        // Returns the live list, so any change the caller makes shows up in this object.
        return data;
    }

    /**
     * @return the dataUnit
     */
    public String getDataUnit() {
        return dataUnit;
    }

    /**
     * @return the displayDatas
     */
    public List<String> getDisplayDatas() {
        return displayDatas;
    }

    /**
     * @param data the data to set
     */
    public void setData(List<RealTimeData> data) {
        this.data = data;
    }

    /**
     * @param dataUnit the dataUnit to set
     */
    public ChartLineData setDataUnit(String dataUnit) {
        this.dataUnit = dataUnit;
        return this;
    }

    /**
     * @param displayDatas the displayDatas to set
     */
    public void setDisplayDatas(List<String> displayDatas) {
        this.displayDatas = displayDatas;
    }

    /**
     * @param names the names to set
     */
    public ChartLineData setNames(List<String> names) {
        // Replaces the list outright, so a later addName appends to the list passed in here.
        this.names = names;
        return this;
    }

    /**
     * @return the names
     */
    public List<String> getNames() {
        return names;
    }
}
