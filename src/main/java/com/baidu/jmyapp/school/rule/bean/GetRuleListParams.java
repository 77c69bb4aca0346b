/*
 * Builds the JSON request body that asks for one menu's rules. create serializes a fresh bean with
 * Gson, so the body is always page 1 with up to 100 rules. It has the fields pageNum, pageSize and
 * a model object carrying menuId, and it is sent with a UTF-8 JSON media type.
 */
package com.baidu.jmyapp.school.rule.bean;

import com.baidu.commonlib.INonProguard;
import com.google.gson.Gson;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetRuleListParams implements INonProguard, Serializable {

    public int   pageNum  = 1;
    public int   pageSize = 100;
    public Model model    = new Model();

    public static RequestBody create(long menuId) {
        GetRuleListParams bean = new GetRuleListParams();
        bean.model.menuId = menuId;
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static class Model implements INonProguard {

        public long menuId;
    }
}
