/*
 * Wraps Gson parsing so that a failure logs the stack trace, shows a toast when a context is
 * given, and returns null. fromJson3 takes a Class, and fromJson2 takes a Type for generic targets
 * such as lists.
 */
package com.baidu.jmyapp.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * GSON 解析工具类
 */
public class GsonUtils {

    /**
     * Creates a new Gson on every call. Callers must handle a null result.
     */
    public static <T> T fromJson3(Context context, String json, Class<T> theClass) {
        try {
            return new Gson().fromJson(json, theClass);
        } catch (Exception e) {
            e.printStackTrace();
            if (context != null) {
                ToastUtils.showToast(context, "注意：JSON 解析异常！");
            }
            return null;
        }
    }

    public static <T> T fromJson2(Context context, String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            if (context != null) {
                ToastUtils.showToast(context, "注意：JSON 解析异常！");
            }
            return null;
        }
    }
}
