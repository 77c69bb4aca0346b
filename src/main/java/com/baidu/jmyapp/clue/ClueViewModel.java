/*
 * Issues the clue-list request for the clue screens through the shared request machinery of
 * RequestManager.
 */
package com.baidu.jmyapp.clue;

import android.os.Bundle;

import com.baidu.jmyapp.clue.bean.GetClueListParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.google.gson.Gson;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class ClueViewModel extends RequestManager {

    /**
     * Puts the fixed report path and the params, serialised to JSON by Gson, into a Bundle;
     * RequestParamsEncoder encodes it, and the encoded form goes to getClueListNew with the
     * caller's callback.
     */
    public <T> void fetchClueList(GetClueListParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", "ldc-report/GET/FMDataReport/getClueListNew");
        bundle.putString("params", new Gson().toJson(params));

        fetchWithCallback(getCommonApi().getClueListNew(RequestParamsEncoder.encode(bundle)), callback);
    }
}
