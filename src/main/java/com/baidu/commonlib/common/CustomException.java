/*
 * Maps any Throwable from a request to an ApiException with a local error code, keeping the
 * throwable's message as the error text. handleException produces only three of the negative
 * codes: -2 for parse failures, -6 for network failures and -1 for everything else. The positive
 * codes and the hint strings are fixed values that handleException does not use.
 */
package com.baidu.commonlib.common;

import android.net.ParseException;

import com.baidu.commonlib.util.LogUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class CustomException {

    public final static int NO_ERROR = 0;// 无错
    /**
     * 未知谬误
     */
    public static final int UNKNOWN = -1;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = -2;
    /**
     * 协议错误
     */
    public static final int BUSSINESS_ERROR = -3;
    /**
     * 错误新生成的用户名和密码错误
     */
    public static final int USERNAME_OR_PASSWORD_ERROR = -4;
    /**
     * UC session过期后uc反馈的错误码，需要重新登录进行登录
     */
    public static final int LOGIN_ERROR_RELOGIN = -5;

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -6;
    /**
     * 已经设置为黑名单
     */
    public static final int BLACKLIST_ERROR = -7;

    /**
     * 本地抛出的错误
     */
    public static final int LOCAL_ERROR = -8;


    /**
     * 联盟错误
     */
    public static final int UNION_ERROR = -9;

    public static final int TIME_OUT_ERROR = 8611;
    public static final int USERNAME_NO_EFFECT = 8101;
    public static final int SESSION_NO_EFFECT = 8206;

    public static final int ACCOUNT_NOT_EXIST_ERROR = 9027;

    public final static String NO_ERROR_HINT = "无异常";// 无错
    /**
     * 未知错误
     */
    public static final String UNKNOWN_ERROR_HINT = "未知错误";
    /**
     * 网络异常提示语
     */
    public static final String NET_ERROR_HINT = "网络异常";
    /**
     * 服务异常提示语
     */
    public static final String SERVICE_ERROR_HINT = "服务异常";
    /**
     * 解析异常提示语
     */
    public static final String PARSE_ERROR_HINT = "解析异常";

    public static final String LOCAL_ERROR_HINT = "本地异常";
    /**
     * 系统错误
     */
    public static final String SYSTEM_ERROR_HINT = "系统错误";
    public static final String ACCOUNT_OR_PWD_ERROR_HINT = "用户名或密码错误";
    public static final String LOGIN_ERROR_HINT = "登录出错，请联系客服";
    public static final String ACCESS_ERROR_HINT = "访问异常";
    public static final String ACCOUNT_SAFE_NEED_CHANGE_PASSWORDS_ERROR_HINT = "为了您的账户安全，请修改密码后登录";
    public static final String LOGIN_ERRROR_NEED_BINDING_MOBILE_NUMBER_ERROR_HINT = "登录失败，您的账号存在安全隐患，请登录Web后台绑定密保手机后重试";
    public static final String VALID_CODE_ERROR_HINT = "验证码错误";

    private static final String TAG = "CustomException";

    /**
     * 处理异常
     */
    public static ApiException handleException(Throwable e) {
        // Logs first; a null argument throws NullPointerException here before any mapping.
        LogUtil.D(TAG, "CustomException : " + e.getMessage());
        // Checks run top to bottom and each returns, so a throwable matching several tests takes
        // the first. ParseException here is android.net's, not java.text.ParseException, which
        // falls through to UNKNOWN.
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            return new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException) {
            // A refused or failed connection counts as a network error, e.g. ConnectException with
            // text refused yields code -6 with text refused.
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) { // 网络超时
            // Failed host lookups and socket timeouts share code -6 with connection failures, so
            // callers can't tell them apart by code.
            return new ApiException(NETWORK_ERROR, e.getMessage());
        } else { // 未知错误
            // Everything else, such as a NullPointerException or IllegalStateException, gets -1;
            // the text is null when the throwable has no message.
            return new ApiException(UNKNOWN, e.getMessage());
        }
    }
}
