/*
 * Builds the JSON body of the request for the whole rule menu tree of one scope. create fills a
 * fresh bean, and Gson writes its one field, so scope 5 gives {"scope":5}.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;
import com.google.gson.Gson;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Body for fetching the whole rule menu tree of one scope.
 */
public class GetRuleAllParams implements INonProguard, Serializable {

    public long scope;

    public static RequestBody create(long scope) {
        GetRuleAllParams bean = new GetRuleAllParams();
        bean.scope = scope;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The JSON string is wrapped with the JSON media type and a UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
