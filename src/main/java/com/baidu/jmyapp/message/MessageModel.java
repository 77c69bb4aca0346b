package com.baidu.jmyapp.message;

import android.os.Bundle;

import com.baidu.jmyapp.bean.BaseHairuoListParams;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.message.bean.MessageListRequest;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiPaths;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Requests of the message box: a page of one category, marking a category or one message read,
 * the unread counts of all categories.
 * Like the home requests, a stored local small-flow tag of 0 selects the litchi-b paths and any
 * other value the store-plat ones; the tag is read again on every call.
 */
public class MessageModel extends RequestManager {

    /** The list callback treats a page shorter than this as the last one. */
    private static final int PAGE_SIZE = 50;

    private static class MessageListParams extends BaseHairuoListParams {
        public int messageType;
    }

    private static class MessageTypeParams extends BaseHairuoParams {
        public int messageType;
    }

    private static class MessageReadParams extends BaseHairuoParams {
        public long messageId;
    }

    private static boolean useLitchi() {
        return MMKV.defaultMMKV().decodeInt("local_small_flow_tag", 0) == 0;
    }

    public <T> void loadMessageList(MessageListRequest request, ApiCallbacks.ResponseCallback<T> callback) {
        MessageListParams params = new MessageListParams();
        params.messageType = request.type.index;
        params.pageNum = request.page;
        params.pageSize = PAGE_SIZE;
        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        if (useLitchi()) {
            bundle.putString("path", ApiPaths.LITCHI_SHOP_MESSAGE_INFO_LIST);
            fetchWithCallback(getCommonApi().fetchShopMessageList(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-plat/GET/StoreMessageService/getShopMessageList");
            fetchWithCallback(getCommonApi().getShopMessageList(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    public <T> void setAllMessagesRead(MessageType type, ApiCallbacks.ResponseCallback<T> callback) {
        MessageTypeParams params = new MessageTypeParams();
        params.messageType = type.index;
        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        if (useLitchi()) {
            bundle.putString("path", ApiPaths.LITCHI_SET_ALL_MESSAGE_READ);
            fetchWithCallback(getCommonApi().fetchReadAllResult(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-plat/GET/StoreMessageService/readAllMessage");
            fetchWithCallback(getCommonApi().readAllMessage(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    public <T> void setMessageRead(long messageId, ApiCallbacks.ResponseCallback<T> callback) {
        MessageReadParams params = new MessageReadParams();
        params.messageId = messageId;
        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(params));
        if (useLitchi()) {
            bundle.putString("path", ApiPaths.LITCHI_SET_MESSAGE_READ);
            fetchWithCallback(getCommonApi().readSingleMessage(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", "store-plat/GET/StoreMessageService/readMessage");
            fetchWithCallback(getCommonApi().readMessage(RequestParamsEncoder.encode(bundle)), callback);
        }
    }

    public <T> void getUnReadMap(ApiCallbacks.ResponseCallback<T> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("params", new Gson().toJson(new BaseHairuoParams()));
        if (useLitchi()) {
            bundle.putString("path", ApiPaths.LITCHI_UNREAD_MAP);
            fetchWithCallback(getCommonApi().fetchUnReadCounts(RequestParamsEncoder.encode(bundle)), callback);
        } else {
            bundle.putString("path", ApiPaths.STORE_PLAT_UNREAD_MAP);
            fetchWithCallback(getCommonApi().getUnReadMap(RequestParamsEncoder.encode(bundle)), callback);
        }
    }
}
