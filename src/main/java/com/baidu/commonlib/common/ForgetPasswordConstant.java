/*
 * Keys, relative request paths and action codes for the forgot-password flow. Paths and codes 1 to
 * 5 pair by name in the order: get security code, verify it, get SMS code, verify it, change
 * password.
 */
package com.baidu.commonlib.common;

public class ForgetPasswordConstant {

    public static final String SESSIONID_KEY = "session_id_key";
    public static final String USERNAME_KEY = "username_key";
    public static final String TOKEN_KEY = "token_key";
    public static final String PHONE_KEY = "phone_key";

    /**
     * Paths have no leading slash or host, so a base address ending in a slash must precede them.
     */
    public static final String URL_GET_SECURITY_CODE = "changePassword/getSecurityCode";
    public static final String URL_VERIFY_SECURITY_CODE = "changePassword/verifySecurityCode";
    public static final String URL_GET_SMS_CODE = "changePassword/getSMSCode";
    public static final String URL_VERIFY_SMS_CODE = "changePassword/verifySMSCode";
    public static final String URL_CHANGE_PASSWORD = "changePassword/change";

    // 忘记密码action code
    public static final int ACTION_GET_SECURITY_CODE = 1; // 获取安全码
    public static final int ACTION_VERIFY_SECURITY_CODE = 2; // 验证安全码
    public static final int ACTION_GET_SMS_CODE = 3; // 获取短信验证码
    public static final int ACTION_VERIFY_SMS_CODE = 4; // 验证短信验证码
    public static final int ACTION_CHANGE_PASSWORD = 5; // 修改密码
}
