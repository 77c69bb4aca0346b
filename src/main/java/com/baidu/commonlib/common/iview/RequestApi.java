/*
 * Retrofit service in which each call takes its full URL as an argument. The three POST methods
 * send a JSON string body and decode into different response envelope types, each returned as an
 * RxJava Observable. The download method returns a plain Call.
 */
package com.baidu.commonlib.common.iview;

import com.baidu.commonlib.common.bean.BaseResponse;
import com.baidu.commonlib.common.bean.JmyBaseResponse;
import com.baidu.commonlib.common.bean.UnionBaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RequestApi {
    @POST
    Observable<BaseResponse<Object>> doPostJsonData(@Body String json, @Url String url);

    @POST
    Observable<JmyBaseResponse<Object>> doPostJsonForJmy(@Body String json, @Url String url);

    @POST
    Observable<UnionBaseResponse<Object>> doPostJsonForUnion(@Body String json, @Url String url);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);
}
