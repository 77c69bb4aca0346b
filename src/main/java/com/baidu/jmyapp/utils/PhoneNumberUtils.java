package com.baidu.jmyapp.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of the phone numbers a merchant types in: mainland mobile numbers and 400/800
 * service numbers (dashes and spaces between the digit groups are allowed).
 */
public class PhoneNumberUtils {

    /** 11 digits starting with 1 and a second digit from 3 to 9, e.g. 13812345678. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 400 followed by 7 digits, e.g. 400-123-4567. */
    private static final Pattern FOUR_00 = Pattern.compile("^400\\d{7}$");
    /** 800 followed by 7 digits, e.g. 800-123-4567. */
    private static final Pattern EIGHT_00 = Pattern.compile("^800\\d{7}$");

    public static boolean isMobile(String number) {
        return matches(MOBILE, number);
    }

    public static boolean isMobileNumber(String number) {
        return isMobile(number);
    }

    /**
     * Despite the name, this accepts only mobile numbers, not 400 or 800 numbers.
     */
    public static boolean isPhoneNumber(String number) {
        return isMobile(number);
    }

    public static boolean is400(String number) {
        return matches(FOUR_00, number);
    }

    public static boolean is800(String number) {
        return matches(EIGHT_00, number);
    }

    private static boolean matches(Pattern pattern, String number) {
        // Null or empty is never a valid number.
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Spaces and dashes are removed first, so "138 1234-5678" becomes 13812345678 and matches.
        return pattern.matcher(number.replaceAll("[\\s-]", "")).matches();
    }
}
