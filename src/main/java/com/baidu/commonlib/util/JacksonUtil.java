package com.baidu.commonlib.util;

import com.google.gson.Gson;

/**
 * JSON conversion between beans and strings.
 */
public class JacksonUtil {
    /**
     * Gson can be shared across threads, so one instance serves every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * Parses a JSON string into an object of the given class; a null or empty string gives null.
     */
    public static <T> T str2Obj(String json, Class<T> clazz) {
        // A malformed string throws JsonSyntaxException instead of returning null.
        return GSON.fromJson(json, clazz);
    }

    /**
     * Writes an object as a JSON string.
     */
    public static String obj2Str(Object obj) {
        return GSON.toJson(obj);
    }
}
