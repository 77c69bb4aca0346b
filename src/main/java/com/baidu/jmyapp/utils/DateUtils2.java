/*
 * Converts date strings between SimpleDateFormat patterns and builds a "时间：" label for a date
 * range. The label is shortened when both ends share a year or fall on the same day.
 */
package com.baidu.jmyapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DateUtils2 {

    public static final String DATE_HOUR_FORMAT = "yyyy-MM-dd HH";

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String YEAR_FORMAT = "yyyy";

    public static final String MONTH_DAY_FORMAT = "MM-dd";

    /**
     * @param srcFormat 原始格式
     * @param dstFormat 目标格式
     * @param dateString 日期字符串
     * @return  格式化后的日期，解析失败时返回原字符串
     */
    public static String convertFormat(String srcFormat, String dstFormat, String dateString) {
        // Builds new formatters on every call. Any exception, including a parse failure or a null
        // string, returns the input unchanged.
        try {
            SimpleDateFormat sf = new SimpleDateFormat(srcFormat);
            SimpleDateFormat df = new SimpleDateFormat(dstFormat);
            Date date = sf.parse(dateString);
            return df.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateString;
        }
    }

    /**
     * 时间范围显示：起止同一年时省略年份，起止日期相同时只显示一个日期
     * @param start 开始日期
     * @param end 结束日期
     * @return  格式化后合并的日期范围
     */
    public static String formatDateRange(String start, String end) {
        String fromYear =  convertFormat(DATE_FORMAT, YEAR_FORMAT, start);
        String toYear = convertFormat(DATE_FORMAT, YEAR_FORMAT, end);

        // Objects.equals also matches when both conversions failed and returned identical inputs.
        if (Objects.equals(fromYear, toYear)) {
            String from = convertFormat(DATE_FORMAT, MONTH_DAY_FORMAT, start);
            String to = convertFormat(DATE_FORMAT, MONTH_DAY_FORMAT, end);
            // Equal month-day within one year means the same day, so only one date is shown.
            if (Objects.equals(from, to)) {
                return String.format("时间：%s", from);
            }
            return String.format("时间：%s 至 %s", from, to);
        }
        // Different years show the full inputs exactly as given, without reformatting.
        return String.format("时间：%s 至 %s", start, end);
    }
}
