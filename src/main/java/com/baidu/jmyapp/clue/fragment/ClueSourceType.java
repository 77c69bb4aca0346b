/*
 * Pairs each clue source with a numeric code and label. The two groups of constants reuse the
 * codes 1 and 3 for different labels.
 */
package com.baidu.jmyapp.clue.fragment;

public enum ClueSourceType {
    MOBILE(3, "电话"),
    FORM(2, "表单"),
    COUPON(1, "卡券"),

    CLUE_MOBILE(1, "电话"),
    CLUE_FORM(3, "表单"),
    COUPON_COUPON(5, "卡券");

    public int code;
    public String  label;

    ClueSourceType(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
