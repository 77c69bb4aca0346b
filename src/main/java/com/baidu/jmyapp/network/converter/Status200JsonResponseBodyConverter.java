/*
 * Maps a response body to the requested type for services that report success as status 200. The
 * body text is parsed first as BaseHairuoBean, and the target type is parsed only when status
 * equals 200 and redirect is false. Any other status, a redirect, or a syntax error while parsing
 * the target type returns a BaseHairuoErrorBean parsed from the same text instead.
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
 * status 200
 */
public class Status200JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public Status200JsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    private T parseError(String parseContent) {
		return gson.fromJson(parseContent, new TypeToken<BaseHairuoErrorBean>() {
		}.getType());
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read into one string so both parses can use it, and the finally block closes
        // the body on every return or throw.
        String response = value.string();
        try {
            // 先用最通用的BaseBean判断是否是正确的Bean类型
            BaseHairuoBean baseHairuoBean = gson.fromJson(response, BaseHairuoBean.class);
            // For example, {"status":0}, which counts as success in JsonResponseBodyConverter,
            // returns the error bean here, while {"status":200} proceeds to the target parse.
            if (baseHairuoBean.status != 200 || baseHairuoBean.redirect) {
                return parseError(response);
            } else {
                try {
                    T result = gson.fromJson(response, type);
                    return result;
                } catch (JsonSyntaxException e) {
                    // The stack trace is printed and the error bean is returned, so callers
                    // receive no exception for malformed target JSON.
                    e.printStackTrace();
                    return parseError(response);
                }
            }
        } finally {
            value.close();
        }
    }
}
