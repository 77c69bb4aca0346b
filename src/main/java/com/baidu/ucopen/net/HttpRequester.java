/*
 * Serialises any request bean to JSON with Gson, posts it through one shared OkHttpClient with
 * 30-second connect and read timeouts, and parses a successful body into the given class. The call
 * runs on OkHttp's threads, and each outcome of the call, success or failure, is posted to the
 * main thread through one Handler, where a null callback is skipped. A failure carries the HTTP
 * status for an unsuccessful answer, or ERROR_NETWORK when the call fails or the body cannot be
 * read or parsed.
 */
package com.baidu.ucopen.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts a request bean as JSON to the UC server and hands the parsed answer to the callback on the
 * main thread.
 */
public class HttpRequester {

    /** Code reported when the request could not be sent or its answer not read. */
    public static final int ERROR_NETWORK = 1002;

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private static final Gson GSON = new Gson();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void post(String url, Map<String, String> header, Object requestObject,
                                final Class<T> responseClass, final ApiCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, GSON.toJson(requestObject)));
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                // Entries with a null key or value are dropped; header() replaces an earlier value
                // with the same name.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, ERROR_NETWORK, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverFailure(callback, response.code(), new Exception("HTTP " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    // A missing body yields a null result that is still reported as success; a
                    // body that is not valid JSON for the class throws and becomes an
                    // ERROR_NETWORK failure.
                    final T result = body == null ? null : GSON.fromJson(body.string(), responseClass);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    });
                } catch (Exception e) {
                    deliverFailure(callback, ERROR_NETWORK, e);
                } finally {
                    // Closing the response on every path releases the connection; string() has
                    // already read the body in full.
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverFailure(final ApiCallback<T> callback, final int code, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(code, e);
                }
            }
        });
    }
}
