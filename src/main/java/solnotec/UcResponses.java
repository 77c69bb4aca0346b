/*
 * Builds the JSON replies sent back through a JS bridge callback. Status 0 means success, 1001
 * empty data, 1002 bad format and 1005 a missing context. The parse helpers report failure to the
 * callback themselves and return null, so a handler can simply stop on null. The build methods
 * return response objects for the caller to send.
 */
package solnotec;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ucopen.bean.config.UCConfig;
import com.baidu.ucopen.bean.js.BaseToJSBean;
import com.baidu.ucopen.bean.js.ClientInfo2JS;
import com.baidu.ucopen.bean.js.Genericity2JS;
import com.baidu.ucopen.util.SystemInfoUtil;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import sdk.core.UcSdk;

/**
 * JS 请求响应统一封装
 */
public class UcResponses {

    public static JSONObject parseOrFail(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            callbackError(function, 1001, "数据为空");
            return null;
        }
        // Nothing here catches exceptions, so an exception from JSON.parseObject on malformed text
        // reaches the caller instead of producing 1002.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null) {
            callbackError(function, 1002, "数据格式异常");
            return null;
        }
        return jsonObject;
    }

    public static Genericity2JS<UCConfig> buildConfigResponse(Context context) {
        Genericity2JS<UCConfig> config2JS = new Genericity2JS<>();
        if (context == null) {
            // context is only checked for null here; the config itself comes from UcSdk.
            config2JS.status = 1005;
            config2JS.msg = "系统异常";
            return config2JS;
        }
        config2JS.status = 0;
        config2JS.msg = "成功";
        config2JS.data = UcSdk.getInstance().getConfig();
        return config2JS;
    }

    /**
     * 将JS数据解析为对象，失败时回调错误码
     *
     */
    public static <T> T parseBean(String data, Class<T> clz, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            callbackError(function, 1001, "数据为空");
            return null;
        }
        // JsonUtil swallows parse exceptions, so unlike parseOrFail, malformed JSON ends as a 1002
        // error callback rather than an exception.
        T bean = JsonUtil.parseObject(data, clz);
        if (bean == null) {
            callbackError(function, 1002, "数据格式异常");
            return null;
        }
        return bean;
    }


    /**
     * 简单响应成功
     *
     */
    public static void callbackSuccess(CallBackFunction callback) {
        if (callback != null) {
            // Each callback helper does nothing when callback is null.
            callback.onCallBack(JsonUtil.toJson(BaseToJSBean.create()));
        }
    }

    /**
     * 简单的响应错误码
     */
    public static void callbackError(CallBackFunction callback, int status, String msg) {
        if (callback != null) {
            callback.onCallBack(JsonUtil.toJson(BaseToJSBean.create(status, msg)));
        }
    }

    /**
     * 回调 BaseToJSBean
     *
     */
    public static void callbackBean(CallBackFunction callback, BaseToJSBean bean) {
        if (callback != null) {
            callback.onCallBack(JsonUtil.toJson(bean));
        }
    }

    public static ClientInfo2JS buildClientInfo(Context context) {
        ClientInfo2JS respBodyInfo = new ClientInfo2JS();
        if (context == null) {
            respBodyInfo.status = 1005;
            respBodyInfo.msg = "系统异常";
            return respBodyInfo;
        }
        respBodyInfo.status = 0;
        respBodyInfo.msg = "成功";
        respBodyInfo.data = new ClientInfo2JS.Data();
        respBodyInfo.data.devicecode = SystemInfoUtil.getDeviceId(context);
        // The numeric ids are sent to JS as strings.
        respBodyInfo.data.appid = String.valueOf(UcSdk.getInstance().getAppId());
        respBodyInfo.data.clientid = String.valueOf(UcSdk.getInstance().getClientId());
        respBodyInfo.data.clientip = SystemInfoUtil.getIPAddress(context);
        respBodyInfo.data.os = SystemInfoUtil.getOs();
        return respBodyInfo;
    }
}
