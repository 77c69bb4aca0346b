/*
 * Builds the request JSON as {header, body}. setRequestParams calls getHeader, which reads the
 * current username and password from DataManager on each call, and then getBody, which parses
 * params as a JSON object. Subclasses change the body by overriding getBody, as
 * RequestDrWithMethod does, and can change the header by overriding getHeader.
 */
package com.baidu.commonlib.common;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.iview.IRequestNetPre;

import org.json.JSONObject;

public class RequestDrWithNoMethod implements IRequestNetPre {

    public static final String KEY_JSON_HEADER = "header";
    public static final String KEY_JSON_BODY = "body";
    public static final String KEY_JSON_USERNAME = "username";
    public static final String KEY_JSON_PASSWOED = "password";
    public static final String KEY_JSON_TOKEN = "token";

    /**
     * Invalid or null params make the parse fail; the error is printed and null returned, and
     * putting that null leaves the body key out of the request.
     */
    protected JSONObject getBody(String params) {
        JSONObject body = null;
        try {
            body = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    protected JSONObject getHeader() {
        JSONObject header = new JSONObject();
        try {
            // A null username or password removes that key instead of storing null.
            header.put(KEY_JSON_USERNAME, DataManager.getInstance().getUserName());
            header.put(KEY_JSON_PASSWOED, DataManager.getInstance().getPassword());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return header;
    }

    @Override
    public String setRequestParams(String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject header = getHeader();
            jsonObject.put(KEY_JSON_HEADER, header);
            JSONObject body = getBody(params);
            jsonObject.put(KEY_JSON_BODY, body);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Failures are printed and swallowed, so a string is returned even when parts are missing.
        return jsonObject.toString();
    }

    @Override
    public String getHeartServiceMethodsName() {
        return "";
    }
}
