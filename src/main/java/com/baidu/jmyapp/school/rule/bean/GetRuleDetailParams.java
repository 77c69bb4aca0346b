/*
 * Builds the JSON body of the request for one rule's full content. create fills a fresh bean, and
 * Gson writes its one field, so id 12 gives {"id":12}.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;
import com.google.gson.Gson;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Body for fetching the full content of one rule.
 */
public class GetRuleDetailParams implements INonProguard, Serializable {

    public long id;

    public static RequestBody create(long id) {
        GetRuleDetailParams bean = new GetRuleDetailParams();
        bean.id = id;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The JSON string is wrapped with the JSON media type and a UTF-8 charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
