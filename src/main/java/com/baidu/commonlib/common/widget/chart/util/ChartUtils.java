/*
 * Formats and rounds numbers for chart axes. Values are sorted into bands: 1 and up, then down to
 * 0.1, 0.01 and 0.001. Each band decides how many decimals to show or round up to. getYFormatStr
 * builds tick labels from these helpers, and mul and round go through BigDecimal to avoid binary
 * floating-point noise.
 */
package com.baidu.commonlib.common.widget.chart.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ChartUtils {

    private static final DecimalFormat DATA_FORMAT_THREE_DECIMAL_POINT = new DecimalFormat("0.000");
    private static final DecimalFormat DATA_FORMAT_TWO_DECIMAL_POINT = new DecimalFormat("0.00");
    private static final DecimalFormat DATA_FORMAT_ONE_DECIMAL_POINT = new DecimalFormat("0.0");
    private static final DecimalFormat DATA_FORMAT_NO_DECIMAL_POINT = new DecimalFormat("0");

    private static final String Y_UNIT = "万";

    /**
     * Values of 1 or more print as is, so 3.0 gives "3.0". Smaller values keep one, two or three
     * decimals by band, so 0.456 gives "0.5" and 0.0456 gives "0.05". Zero, negatives and values
     * under 0.001 fall through to String.valueOf.
     */
    public static String getDecimalFormatStr(double a) {
        String s;
        //a大于1
        if(a >= 1){

            s = String.valueOf(a);
        }else{
            //a大于0.1
            if(a / 0.1f >= 1){
                //保留1位小数
                s = DATA_FORMAT_ONE_DECIMAL_POINT.format(a);

            }else if(a / 0.01f >= 1){
                s = DATA_FORMAT_TWO_DECIMAL_POINT.format(a);
            }else if(a / 0.001f >= 1){
                s = DATA_FORMAT_THREE_DECIMAL_POINT.format(a);
            }
            else{
                s = String.valueOf(a);
            }
        }

        return s;

    }

    /**
     * Rounds up within the same bands, so 0.23 becomes 0.3 and 0.042 becomes 0.05; values of 1 or
     * more, or under 0.001, are returned unchanged.
     */
    public static double getDecimalScale(double a) {
        double res = a;
        //a大于1
        if(a >= 1){
            res = a;
        }else{
            //a大于0.1
            if(a / 0.1f >= 1){
                //保留1位小数，向上取整
                res = Math.ceil(a * 10) / 10;

            }else if(a / 0.01f >= 1){
                res = Math.ceil(a * 100) / 100;
            }else if(a / 0.001f >= 1){
                res = Math.ceil(a * 1000) / 1000;
            }
        }

        return res;
    }

    /**
     * Math.round rounds to two places, then the text is trimmed: 3.456 gives "3.46" and 2.001
     * gives "2", while 1.5 stays "1.50", since only a trailing ".00" is cut.
     */
    public static String getTwoDecimal(double a) {
        long s = Math.round(a *100);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String y = decimalFormat.format((double) s / 100);
        if (y.equals("0.0") || y.equals("0.00")) {
            y = "0";
        }
        if (y != null && y.endsWith(".00")) {
            y = y.substring(0, y.length() - 3);
        }
        if (y == null) {
            y = "";
        }
        return y;
    }

    /**
     * Labels tick number unitSequence as min plus unitSequence steps, followed by the unit (null
     * becomes empty). With min 0, step 0.25 and tick 3, the product is rounded to one decimal,
     * giving "0.8"; with step 5000 and tick 3 the result is "1.5万".
     */
    public static String getYFormatStr(double min, double unitValue, int unitSequence,String dataUnit){
        if(dataUnit == null){
            dataUnit = "";
        }

        if(unitValue < 1){

            int scale = getDoubleScaleNum(unitValue);
            return ChartUtils.getDecimalFormatStr(mul(unitValue, unitSequence,scale) + min)
                    + dataUnit;
        }else{
            return ChartUtils.getNoDecimalFormatStr(min + unitSequence * unitValue) + dataUnit;
        }

    }


    /**
     * Rounds up to a leading-digit step, using only the integer part: 347.2 gives 400 and 0.56
     * gives 1. fixedScale always yields 0.2, and a leading minus sign makes the parse fail, so
     * negatives come back unchanged.
     */
    public static double getIntegerScale(double a, boolean fixedScale) {

        String s = getTwoDecimal(a);

        if(s == null){
            return 0;
        }

        if(fixedScale){
            return 0.2;
        }

        String s0 = "";
        try{
            int d = s.indexOf(".");
            if(d < 0){
                s0 = s.substring(0,s.length());
            }else{
                s0 = s.substring(0, d);
            }

            // 首位数字加一，再乘以对应的位数
            String s1 = s0.substring(0, 1);
            int i = Integer.parseInt(s1) + 1;
            double a1 = i * Math.pow(10, s0.length() - 1);

            return a1;
        }catch (Exception e){
            e.printStackTrace();
        }

        return a;


    }

    //大于1 没有小数点
    public static String getNoDecimalFormatStr(double a) {
        // For 1 or more the fraction is truncated, so 999.9 gives "999". From 10000 up the value
        // is shown in 万, so 12345 gives "1.2345万" and 30000 gives "3万".
        String s;
        //a小于1，保留1位小数
        if(a < 1){
            s = DATA_FORMAT_ONE_DECIMAL_POINT.format(a);
        }else{
            long b = (long) a;
            if(b >= 10000){

                Long a1 = 10000L;
                if(b % a1 != 0){
                    s  = (double) b / (double) 10000 + Y_UNIT;
                }else{
                    s = b / 10000 + Y_UNIT;
                }

            }else{
                s = String.valueOf(b);
            }


        }
        return s;
    }

    /**
     * Counts the decimals needed by band: 0.25 gives 1 and 0.005 gives 3, while 1 or more and
     * anything under 0.001 give 0.
     */
    public static int getDoubleScaleNum(double a) {
        int s;

        if(a >= 1){
            s = 0;
        }else if(a / 0.1 >= 1){
            s = 1;
        }else if(a / 0.01 >= 1){
            s = 2;
        }else if(a / 0.001 >= 1){
            s = 3;
        }else{
            s = 0;
        }

        return s;
    }

    /**
     * Multiplies through decimal strings, so 0.1 times 3 gives 0.3 rather than
     * 0.30000000000000004.
     */
    public static double mul(double v1,double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Dividing by one only sets the scale with half-up rounding, so 2.345 at scale 2 gives 2.35.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal b = new BigDecimal(Double.toString(v));
            BigDecimal one = new BigDecimal("1");
            return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    public static double mul(double v1,double v2,int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        double d = b1.multiply(b2).doubleValue();

        d = round(d, scale);

        return d;
    }

    /**
     * Only the first character is free, and the rest must each be '0' or '.': "30.0" passes and
     * "3.5" fails. Null and one-character strings pass.
     */
    public static boolean isInteger(String str) {
        if (str == null || str.length() == 1) {
            return true;
        }

        if (str.charAt(0) == '\0') {
            return false;
        }

        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) == '.') {
                continue;
            }else if(str.charAt(i) == '0'){
                continue;
            }
            return false;
        }
        return true;
    }
}
