/*
 * Sends a review complaint by serializing the parameters to JSON with Gson. The JSON and a service
 * path are packed into a Bundle, encoded, and passed to the common API through RequestManager's
 * fetchWithCallback.
 */
package com.baidu.jmyapp.comment.complaint;

import android.os.Bundle;

import com.baidu.jmyapp.comment.bean.ComplaintEvaluateParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.google.gson.Gson;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;

public class ComplaintEvaluateViewModel extends RequestManager {

    public <T> void submitComplaint(ComplaintEvaluateParams commentSubmitParams, final ApiCallbacks.ResponseCallback<T> callback) {
        Bundle params = new Bundle();
        // The service path travels inside the encoded parameters, next to the JSON body.
        params.putString("path", "apple-b/GET/BusinessEvaluateService/complaintEvaluate");
        params.putString("params", new Gson().toJson(commentSubmitParams));
        fetchWithCallback(getCommonApi().complaintEvaluate(RequestParamsEncoder.encode(params)), callback);
    }
}
