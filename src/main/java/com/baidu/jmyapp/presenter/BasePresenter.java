package com.baidu.jmyapp.presenter;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.JmyBaseResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.jmyapp.network.ApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one request, as JSON, to the IM backend at path/method (for example api/V1/getServiceStatus)
 * on the lark host, which also serves JmyApiService.getServiceStatus, through its client, which adds
 * the login headers. A status 0 answer hands its data, as a JSON string, to onSuccess on the main
 * thread; any other status, or a failed call, goes to onError.
 */
public class BasePresenter<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private final String path;
    private final String method;
    protected NetCallBack<T> netCallBack;

    public BasePresenter(String path, String method, NetCallBack<T> netCallBack) {
        this.path = path;
        this.method = method;
        this.netCallBack = netCallBack;
    }

    /**
     * refreshType comes back as the first argument of onSuccess.
     */
    public void doRequest(Object req, final int refreshType) {
        final ApiClient client = ApiClient.getLarkClient();
        final Request request = new Request.Builder()
                .url(client.getBaseUrl() + path + "/" + method)
                .post(RequestBody.create(JSON, new Gson().toJson(req)))
                .build();
        // fromCallable delays the blocking execute until subscription, which happens on the io
        // scheduler.
        Observable.fromCallable(() -> {
            // try-with-resources closes the response and releases the connection, even when a bad
            // status throws.
            try (Response response = client.getHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx status is thrown so that it takes the same error path as a network
                    // failure, with code -6.
                    throw new IOException("HTTP " + response.code());
                }
                return response.body().string();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> onResponse(refreshType, body),
                        error -> onError(new ApiException(-6, String.valueOf(error.getMessage()))));
    }

    private void onResponse(int refreshType, String body) {
        JmyBaseResponse<JsonElement> response;
        try {
            // data is kept as a JsonElement so that each subclass can parse it into its own type
            // from the JSON string.
            response = new Gson().fromJson(body, new TypeToken<JmyBaseResponse<JsonElement>>() {}.getType());
        } catch (RuntimeException e) {
            onError(new ApiException(-3, String.valueOf(e.getMessage())));
            return;
        }
        // Gson returns null for an empty body.
        if (response == null) {
            onError(new ApiException(-3, "empty response"));
        } else if (response.status == 0) {
            onSuccess(refreshType, response.data == null ? null : response.data.toString());
        } else {
            // The first error's code wins over the status. For example, status 1 with errors
            // [{code: 1001}] reports 1001, while status 1 with no errors reports 1.
            long code = response.errors != null && response.errors.length > 0 ? response.errors[0].code : response.status;
            onError(new ApiException(code, response.getDesc()));
        }
    }

    /**
     * obj is the data of the answer as JSON; subclasses parse it.
     */
    public void onSuccess(int what, String obj) {
    }

    /**
     * Only the code reaches netCallBack; the description stays in the exception.
     */
    public void onError(ApiException apiException) {
        if (netCallBack != null) {
            netCallBack.onReceivedDataFailed(apiException.getCode());
        }
    }
}
