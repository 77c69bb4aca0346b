/*
 * Offers string helpers for sorting, email checks, number formatting, list joining and hex
 * conversion. The number formatters share three static DecimalFormat patterns with zero, one or
 * two fraction digits. Some multiply the parsed value by 100 and append "%", others format it as
 * given. On bad input they return null, "" or "--" depending on the method. fromHexString maps
 * each character to a nibble through getAsciiCode and rebuilds the bytes that toHexString turns
 * into hex pairs.
 */
package com.baidu.commonlib.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private static final DecimalFormat DATA_FORMAT_ONE_DECIMAL_POINT = new DecimalFormat("0.0");
    private static final DecimalFormat DATA_FORMAT_TWO_DECIMAL_POINT = new DecimalFormat("0.00");
    public static final DecimalFormat DATA_FORMAT_NO_DECIMAL_POINT = new DecimalFormat("0");

    /**
     * Bubble sorts the array in place with isBiggerThan and returns the same array object.
     * isBiggerThan is false whenever either side is null or empty, so such entries are never
     * swapped and stay where they are, and other entries are not carried across them.
     */
    public static String[] arraySort(String[] files) {
        // 冒泡排序法
        for (int out = 0; out < files.length - 1; out++) {
            for (int in = 0; in < files.length - out - 1; in++) {
                if (isBiggerThan(files[in], files[in + 1])) {
                    String temp = files[in];
                    files[in] = files[in + 1];
                    files[in + 1] = temp;
                }
            }
        }

        return files;
    }

    /**
     * Compares by char code, so "B" (66) sorts before "a" (97). When one string is a prefix of the
     * other, the longer is bigger, e.g. "abc" is bigger than "ab".
     */
    private static boolean isBiggerThan(String arg1, String arg2) {
        if (TextUtils.isEmpty(arg1)
                || TextUtils.isEmpty(arg2)) {
            return false;
        }

        char[] array1 = arg1.toCharArray();
        char[] array2 = arg2.toCharArray();

        int length = Math.min(array1.length, array2.length);

        for (int i = 0; i < length; i++) {
            if (array1[i] > array2[i]) {
                return true;

            } else if (array1[i] < array2[i]) {
                return false;
            }
        }
        if (array1.length > array2.length) {
            return true;
        }

        return false;
    }

    /**
     * The anchors make find match the whole string, ignoring case, with a final label of 2 to 6
     * letters; mail must be non-null.
     */
    public static boolean isEmail(String mail) {
        Pattern p = Pattern
                .compile(
                        "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
                        Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(mail);
        return m.find();
    }

    /**
     * Scales the parsed value by 100 before formatting, e.g. "0.1234" with pattern "0.00" gives
     * "12.34%". Null or unparsable input returns null.
     */
    public static String getDecimalPoint(String n, DecimalFormat format) {
        try {
            return format.format(Double.parseDouble(n) * 100) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getOneDecimalPoint(String number) {
        try {
            return DATA_FORMAT_ONE_DECIMAL_POINT.format(Double.parseDouble(number) * 100) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Formats without scaling or percent sign, e.g. "3.14159" gives "3.14"; empty or unparsable
     * input gives "".
     */
    public static String getTwoDecimalPoint(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }

        try {
            return DATA_FORMAT_TWO_DECIMAL_POINT.format(Double.parseDouble(number));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getTwoDecimalPointPercent(double number) {
        try {
            return DATA_FORMAT_TWO_DECIMAL_POINT.format(number) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "--";
    }

    /**
     * DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4".
     */
    public static String getNoDecimalPoint(double number) {
        return DATA_FORMAT_NO_DECIMAL_POINT.format(number);
    }

    public static String getNoDecimalPoint(String number) {
        if (TextUtils.isEmpty(number)) {
            return "--";
        }

        try {
            return DATA_FORMAT_NO_DECIMAL_POINT.format(Double.parseDouble(number));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "--";
    }

    /**
     * No scaling, e.g. "45.6" gives "46%"; empty or unparsable input gives "--".
     */
    public static String getNoDecimalPointPercent(String number) {
        if (TextUtils.isEmpty(number)) {
            return "--";
        }

        try {
            return DATA_FORMAT_NO_DECIMAL_POINT.format(Double.parseDouble(number)) + "%";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "--";
    }

    public static String getOneDecimalPoint(double number) {
        return DATA_FORMAT_ONE_DECIMAL_POINT.format(number * 100) + "%";
    }

    /**
     * Matches ignoring case and skips null or empty list entries; a null or empty list, or an
     * empty time, gives false.
     */
    public static boolean isExistInList(List<String> list, String time) {
        if (list == null || list.size() == 0 || TextUtils.isEmpty(time)) {
            return false;
        }

        for (String s : list) {
            if (!TextUtils.isEmpty(s) && time.equalsIgnoreCase(s)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins non-empty entries with commas, e.g. ["a", "", "b"] gives "a,b".
     */
    public static String getStringList(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return "";
        }

        StringBuffer sb = new StringBuffer("");
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            sb.append(url).append(",");
        }

        // every entry was empty: nothing to join
        if (sb.length() == 0) {
            return "";
        }

        return sb.subSequence(0, sb.length() - 1).toString();
    }

    /**
     * Character 数字全局
     */
    private final static char[] HEX_DIGIST = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
            'd', 'e', 'f'};

    /**
     * Each byte becomes two chars, high nibble first. The mask after >>> removes the sign bits a
     * negative byte gets when widened, so -1 gives "ff".
     */
    public static String toHexString(byte[] b, boolean uppercase) {
        if (b == null) {
            return "";
        }

        char[] buff = new char[b.length << 1];
        int i = 0, k = 0;
        for (; i < b.length; i++) {
            byte input = b[i];
            buff[k++] = HEX_DIGIST[(input >>> 4) & 0x0F];
            buff[k++] = HEX_DIGIST[input & 0x0F];

        }
        String hex = new String(buff);
        if (uppercase) {
            hex = hex.toUpperCase();
        }
        return hex;
    }

    /**
     * Null or odd-length input returns null, as does any non-hex pair. Input is lowercased first
     * because getAsciiCode only maps '0'-'9' and 'a'-'f', e.g. "1A" becomes "1a" and gives the
     * byte 0x1A (26).
     */
    public static byte[] fromHexString(String hex_str) {
        if (hex_str == null || (hex_str.length() & 1) != 0) {
            return null;
        }

        char[] buff = hex_str.toLowerCase().toCharArray();
        int i = 0;
        byte[] b = new byte[buff.length >>> 1];
        for (; i < b.length; i++) {
            int high = getAsciiCode(buff[i + i]);
            int low = getAsciiCode(buff[i + i + 1]);
            if (high == -1 || low == -1) {
                return null;
            }
            b[i] = (byte) (((high << 4) & 0xF0) + low);
        }
        return b;
    }

    /**
     * '0'-'9' map to 0-9 by subtracting 48, and 'a'-'f' to 10-15 by subtracting 87. Any other char
     * yields -1, e.g. ':' (58) gives 10, then -29, and is rejected.
     */
    private static int getAsciiCode(char letter) {
        int ret = letter - 48;
        if (ret > 9) {
            ret = letter - 87;
        }
        if (ret < 0 || ret > 15) {
            ret = -1;
        }
        return ret;
    }

    public static final String SLASH = "/";
}
