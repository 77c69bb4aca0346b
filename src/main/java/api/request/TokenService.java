/*
 * Builds JSON-RPC requests for the logout and validate calls, posts them to URLPaths.URL_APP_API,
 * and maps the reply onto an ApiCallback. Both requests carry the same id, device, client, app and
 * IP fields. Logout can take its token from UcToken or from the caller, while validate always
 * reads it from UcToken. An empty token stops either call with code 1001 before any network call.
 * Every request goes through post, which reports any reply without a zero result code through
 * onFailure.
 */
package api.request;

import sdk.core.UcSdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.ucopen.bean.net.BdLogoutRequest;
import com.baidu.ucopen.bean.net.BdValidateRequest;
import com.baidu.ucopen.bean.net.CommonResponse;
import com.baidu.ucopen.constant.URLPaths;
import com.baidu.ucopen.util.SystemInfoUtil;

import com.baidu.ucopen.net.ApiCallback;

import com.baidu.ucopen.net.HttpRequester;

import solnotec.UcToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 口令相关接口服务
 */
public class TokenService {

    /**
     * Joins device id, ucid and the current time in milliseconds with underscores: device "abc"
     * and ucid 42 at 1000 ms give "abc_42_1000". Two requests from the same device and user differ
     * only by the time part.
     */
    public static String createRequestId(Context context, long ucid) {
        return String.format(Locale.getDefault(), "%s_%s_%s", SystemInfoUtil.getDeviceId(context),
                String.valueOf(ucid), String.valueOf(System.currentTimeMillis()));
    }

    public static Map<String, String> createHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Each call returns a fresh map, so a caller can add headers without affecting other
        // requests.
        headers.put("Content-type", "application/json-rpc");
        return headers;
    }

    /**
     * 登出接口，使用本地保存的token
     */
    public static void logout(Context context, long ucid, final ApiCallback<CommonResponse> callback) {
        // Starts as the empty string so that a failed lookup falls through to logoutWithToken,
        // which reports code 1001 instead of sending the request.
        String token = "";
        try {
            token = UcToken.getToken(ucid, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logoutWithToken(context, ucid, token, callback);
    }

    /**
     * 登出接口，使用指定的token
     */
    public static void logoutWithToken(Context context, long ucid, String token, final ApiCallback<CommonResponse> callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onFailure(1001, new Exception("token is empty or null"));
            return;
        }
        Map<String, String> header = createHeaders();
        BdLogoutRequest logoutRequest = new BdLogoutRequest();
        logoutRequest.id = createRequestId(context, ucid);
        logoutRequest.method = "logout";
        logoutRequest.params = new BdLogoutRequest.Params();
        logoutRequest.params.ucid = ucid;
        logoutRequest.params.devicecode = SystemInfoUtil.getDeviceId(context);
        logoutRequest.params.clientid = UcSdk.getInstance().getClientId();
        logoutRequest.params.appid = UcSdk.getInstance().getAppId();
        logoutRequest.params.clientip = SystemInfoUtil.getIPAddress(context);
        logoutRequest.params.token = token;

        post(URLPaths.URL_APP_API, header, logoutRequest, callback);
    }

    /**
     * 自定义post请求
     */
    public static void post(String url, Map<String, String> header, Object requestObject, final ApiCallback<CommonResponse> callback) {
        HttpRequester.post(url, header, requestObject, CommonResponse.class, new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                // With no callback the reply is dropped, and none of the result checks below run.
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onFailure(1003, new Exception("网络请求失败"));
                    return;
                }
                // A reply with no result object carries a server-side error, whose code and
                // message are passed on; if the error is missing too, the code is 1003.
                if (result.result == null) {
                    if (result.error == null) {
                        callback.onFailure(1003, new Exception("网络请求失败"));
                        return;
                    }
                    callback.onFailure(result.error.code, new Exception(result.error.message));
                    return;
                }
                // Only code 0 counts as success: a result code of 5 is delivered as onFailure(5,
                // result message).
                if (result.result.code != 0) {
                    callback.onFailure(result.result.code, new Exception(result.result.message));
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // Transport failures from HttpRequester pass through with their original code and
                // exception.
                callback.onFailure(code, e);
            }
        });
    }

    /**
     * 校验token的有效性
     */
    public static void validate(final Context context, long ucid, final ApiCallback<CommonResponse> callback) {
        Map<String, String> header = createHeaders();
        final BdValidateRequest validateRequest = new BdValidateRequest();
        validateRequest.id = createRequestId(context, ucid);
        validateRequest.method = "validate";
        validateRequest.params = new BdValidateRequest.Params();
        validateRequest.params.ucid = ucid;
        validateRequest.params.devicecode = SystemInfoUtil.getDeviceId(context);
        validateRequest.params.clientid = UcSdk.getInstance().getClientId();
        validateRequest.params.appid = UcSdk.getInstance().getAppId();
        validateRequest.params.clientip = SystemInfoUtil.getIPAddress(context);
        // Unlike logout, a failed lookup is ignored without printing and leaves the token null,
        // which the next check turns into failure 1001.
        try {
            validateRequest.params.token = UcToken.getToken(ucid, context);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(validateRequest.params.token)) {
            callback.onFailure(1001, new Exception("token is empty or null"));
            return;
        }
        // Set only after the token is known to exist; logout requests do not carry this field.
        validateRequest.params.os = SystemInfoUtil.getOs();

        post(URLPaths.URL_APP_API, header, validateRequest, callback);
    }
}
