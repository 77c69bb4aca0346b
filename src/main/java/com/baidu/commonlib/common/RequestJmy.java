/*
 * Builds a request with no header. The parsed params go under item, alongside the app version,
 * platform code 1 and a request id from Utils, all fetched on each call of setRequestParams.
 */
package com.baidu.commonlib.common;

import com.baidu.commonlib.common.iview.IRequestNetPre;
import com.baidu.commonlib.util.Utils;

import org.json.JSONObject;

public class RequestJmy implements IRequestNetPre {

    public static final String KEY_JSON_ITEM = "item";
    public static final String KEY_JSON_APP_VERSION = "appVersion";
    public static final String KEY_JSON_PLATFORM = "platform";
    public static final String KEY_JSON_REQ_ID = "reqId";

    // 1-android
    private static final int PLATFORM = 1;

    /**
     * On invalid or null params the parse fails, the error is printed and null is returned, which
     * leaves item out of the built request.
     */
    public JSONObject getItem(String params) {
        JSONObject item = null;
        try {
            item = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return item;
    }

    @Override
    public String setRequestParams(String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject item = getItem(params);
            jsonObject.put(KEY_JSON_ITEM, item);
            jsonObject.put(KEY_JSON_APP_VERSION, Utils.getVersionName());
            // Sent as the number 1, not a string.
            jsonObject.put(KEY_JSON_PLATFORM, PLATFORM);
            jsonObject.put(KEY_JSON_REQ_ID, Utils.getReqId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String getHeartServiceMethodsName() {
        return "";
    }
}
