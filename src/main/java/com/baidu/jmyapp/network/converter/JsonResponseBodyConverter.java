/*
 * Turns a response body into the requested type by parsing the same JSON text twice. The first
 * pass reads it as BaseHairuoBean to check its status and redirect fields. Only when status is 0
 * and redirect is false does the second pass parse the text as the target type. Any other status,
 * a redirect, or a syntax error in the second pass returns the text parsed as BaseHairuoErrorBean
 * in place of the target type.
 */
package com.baidu.jmyapp.network.converter;

import com.baidu.jmyapp.bean.BaseHairuoBean;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应结果, ResponseBody -> Bean
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public JsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    private T parseError(String parseContent) {
        return gson.fromJson(parseContent, (new TypeToken<BaseHairuoErrorBean>() {}).getType());
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body once so both passes can reuse the text, and the finally
        // block closes the body whether a parse returns or throws.
        String response = value.string();
        try {
            // 先用最通用的BaseBean判断是否是正确的Bean类型
            BaseHairuoBean baseHairuoBean = gson.fromJson(response, BaseHairuoBean.class);
            // For example, {"status":3} goes straight to the error bean, while {"status":0} with a
            // false redirect goes on to the target parse.
            if (baseHairuoBean.status != 0 || baseHairuoBean.redirect) {
                return parseError(response);
            } else {
                try {
                    T result = gson.fromJson(response, type);
                    return result;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return parseError(response);
                }
            }
        } finally {
            value.close();
        }
    }
}
