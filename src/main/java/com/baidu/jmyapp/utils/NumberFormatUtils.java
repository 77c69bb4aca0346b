/*
 * Turns numeric strings and numbers into display text: two-decimal values, percentages, capped
 * counts, fixed-scale decimals, and amounts shortened to units of 万 (ten thousand). Most string
 * methods return "--" for empty input and usually hand back the original text when it cannot be
 * parsed.
 */
package com.baidu.jmyapp.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    //保留两位小数
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Truncates rather than rounds: 123456 / 10000 = 12.3456 is shown as "12.34万". The instance
     * initializer sets the rounding mode once on this shared formatter.
     */
    private static DecimalFormat wanFormat = new DecimalFormat("#.00万"){
        {
            setRoundingMode(RoundingMode.DOWN);
        }
    };
    public static String toPercent(double value){
        // A fraction is scaled to a percentage, so 0.1234 becomes "12.34%".
        double decimalValue = value * 100;

        return decimalFormat.format(decimalValue) + "%";
    }

    public static String toPercentString(String value) {
        // Null, empty and "--" all map to "--", and text that fails to parse is returned
        // unchanged.
        if ("--".equalsIgnoreCase(value) || TextUtils.isEmpty(value)) {
            return "--";
        } else {
            try {
                double doubleValue = Double.valueOf(value);
                value = toPercent(doubleValue);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * 数量不超过99的原值显示，超过99的统一显示99+
     *
     * @param count
     * @return
     */
    public static String formatCount(int count) {
        // Values of 100 and above become "99+", while negatives pass through as digits.
        if (count > 99) {
            return "99+";
        }
        return count + "";
    }

    //小数点后两位
    public static String formatDecimal(String value){
        if(TextUtils.isEmpty(value)){
            return "--";
        }

        try {
            double doubleValue = Double.parseDouble(value);
            return decimalFormat.format(doubleValue);
        }catch (Exception e){
            e.printStackTrace();
        }

        return value;
    }

    public static String formatDecimalString(String value){
        if(TextUtils.isEmpty(value)){
            return "--";
        }
        // Only text containing a decimal point is reformatted: "12" stays "12", while "12.5"
        // becomes "12.50".
        if(value.contains(".")){
            try {
                double doubleValue = Double.parseDouble(value);
                return decimalFormat.format(doubleValue);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return value;
    }

    //保留N位小数
    public static String formatWithScale(String value,int scale){
        // Builds the pattern "0" followed by a point and scale zeros, so scale 2 gives "0.00" and
        // "3.14159" prints as "3.14". A scale of 0 or below rounds to a whole number.
        StringBuffer sb = new StringBuffer("0");
        if(scale > 0){
            sb.append(".");
            for(int i = 0;i < scale;++i){
                sb.append("0");
            }
        }

        // A null or non-numeric value throws inside the try and is returned as given.
        try {
            double doubleValue = Double.valueOf(value);
            DecimalFormat format = new DecimalFormat(sb.toString());
            value = format.format(doubleValue);

        } catch (Exception e) {
        }
        return value;
    }

    /*以万为单位格式化，含s、h或%的值原样返回*/
    public static String formatWanCount(String value){
        if(TextUtils.isEmpty(value)){
            return value;
        }
        if("--".equalsIgnoreCase(value)){
            return value;
        }

        if(value.contains("s") || value.contains("h")){
            return value ;
        }

        if(value.contains("%")){
            return value;
        }

        if(!value.contains(".")){
            // An integer string that fails to parse stays 0 and is returned unchanged by the
            // below-10000 branch. A valid value such as 23456 gives "2.34万".
            long longValue = 0;
            try {
                longValue = Long.parseLong(value);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(longValue < 10000){
                return value;
            } else {
                return wanFormat.format(longValue / 10000d);
            }
        } else {
            // Here a parse failure leaves 0 and prints "0.00" instead of the original text. Values
            // below 10000 keep two decimals, unlike in the integer branch.
            double doubleValue = 0;
            try {
                doubleValue = Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(doubleValue < 10000){
                //保留两位小数
                return decimalFormat.format(doubleValue);
            }else{
                //以万为单位
                return wanFormat.format(doubleValue / 10000);
            }
        }

    }

    public static String formatDouble(double num) {
        // Rounds to cents half-up before formatting, so 3.14159 becomes 314 and then "3.14".
        // Results that format as zero, such as 0.004, are shown as "0".
        num = Math.round(num * 100);
        DecimalFormat df = new DecimalFormat("0.00");
        String formatText = df.format(num / 100);
        if(formatText != null && ("0.0".equals(formatText) || "0.00".equals(formatText))) {
            formatText = "0";
        }
        formatText= formatText==null?"":formatText;
        return formatText;
    }
}
