package com.baidu.jmyapp.shopinfo.bean;

/**
 * Kinds of shop contact phone. code is the server's phone-type code (the AI phone is sent as a
 * contact type instead and has no phone-type code); title and label are the names shown.
 */
public enum PhoneContactType {
    MOBILE("1", "手机"),
    FOUR_00("2", "400电话"),
    EIGHT_00("3", "800电话"),
    TEL("4", "座机"),
    /**
     * The code is empty because the AI phone has no phone-type code. Never send it as one.
     */
    AI_PHONE("", "AI电话");

    public final String code;
    public final String title;
    public final String label;

    PhoneContactType(String code, String title) {
        this.code = code;
        this.title = title;
        // label is set from title, so the two always match.
        this.label = title;
    }
}
