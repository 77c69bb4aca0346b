package com.baidu.jmyapp.widget.chart;

import com.baidu.commonlib.INonProguard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The formatting rules of chart values, by data type name.
 */
public class DataTypeConfig implements INonProguard {

    /**
     * A LinkedHashMap, so the data types iterate in the order they were put in.
     */
    public Map<String, DataTypeItem> dataTypes = new LinkedHashMap<>();

    public Map<String, DataTypeItem> getDataTypes() {
        return dataTypes;
    }

    /**
     * How one data type is shown: type "DOUBLE" or an integer type, the decimals kept, and
     * whether the value is a fraction shown as a percentage.
     */
    public static class DataTypeItem implements INonProguard {
        public String type;
        public Integer decimals;
        public Boolean percentage;
    }
}
