/*
 * Builds the three comment requests. Each method puts the API path and the params (serialized to
 * JSON with Gson) into a Bundle, and encodes that Bundle with RequestParamsEncoder. It passes the
 * result to the matching common API method, then hands the call and the caller's callback to
 * fetchWithCallback from RequestManager. The methods share no state and can be called in any
 * order; each call makes its own Gson.
 */
package com.baidu.jmyapp.comment;

import android.os.Bundle;

import com.baidu.jmyapp.comment.bean.DeleteEvaluateReplyParams;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListParams;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateParams;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiPaths;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.google.gson.Gson;

/**
 * Requests of the comment lists: one page of comments, the shop's reply (new or changed), and
 * deleting the shop's reply.
 */
public class CommentRepository extends RequestManager {

    /**
     * T is not tied to the request here; the caller picks the response bean type that its callback
     * expects, such as QueryEvaluateListResponseBean for a comment page.
     */
    public <T> void queryEvaluateList(QueryEvaluateListParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.APPLE_QUERY_EVALUATE_LIST);
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().queryEvaluateList(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * The params carry the comment id and the ids of the replies to drop, so several replies of
     * one comment can go in one request.
     */
    public <T> void deleteEvaluateReply(DeleteEvaluateReplyParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.APPLE_DELETE_EVALUATE_REPLY);
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().deleteEvaluateReply(RequestParamsEncoder.encode(bundle)), callback);
    }

    /**
     * Serves both a new reply and a changed one; the same path is used, and the params' replyId
     * tells the two apart.
     */
    public <T> void replyEvaluate(ReplyEvaluateParams params, ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("path", ApiPaths.APPLE_REPLY_EVALUATE);
        bundle.putString("params", new Gson().toJson(params));
        fetchWithCallback(getCommonApi().getReplyEvaluate(RequestParamsEncoder.encode(bundle)), callback);
    }
}
