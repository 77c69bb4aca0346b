/*
 * Builds requests that keep the parent's username/password header but replace the body with a
 * service name, a method name and the raw parameter string; the service/method pair also names the
 * request.
 */
package com.baidu.commonlib.common;

import org.json.JSONObject;

public class RequestDrWithMethod extends RequestDrWithNoMethod {

    protected static final String KEY_JSON_SERVICE_NAME = "serviceName";
    protected static final String KEY_JSON_METHOD_NAME = "methodName";
    protected final String serviceName;
    protected final String methodName;

    private static final String KEY_JSON_PARAMETER_JSON = "parameterJSON";

    public RequestDrWithMethod(String serviceName, String methodName) {
        this.serviceName = serviceName;
        this.methodName = methodName;
    }

    /**
     * params is stored as a string, not parsed, so a JSON argument like {"a":1} ends up escaped
     * inside parameterJSON; a null name or null params drops that key.
     */
    @Override
    protected JSONObject getBody(String params) {
        JSONObject body = new JSONObject();
        try {
            body.put(KEY_JSON_SERVICE_NAME, serviceName);
            body.put(KEY_JSON_METHOD_NAME, methodName);
            body.put(KEY_JSON_PARAMETER_JSON, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    @Override
    public String getHeartServiceMethodsName() {
        // For example, serviceName api/V1 and methodName getSessionList give
        // api/V1/getSessionList.
        return serviceName + "/" + methodName;
    }
}
