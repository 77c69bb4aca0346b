/*
 * Wraps the "getSessionList" call under "api/V1". sendRequest hands its request to the inherited
 * doRequest. Each successful reply string is parsed by JacksonUtil into GetSessionListResponse in
 * onSuccess and then delivered to the inherited netCallBack. If parsing throws, the callback is
 * given code -3 instead.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.GetSessionListResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.GetSessionListRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 获取会话列表
 */
public class GetSessionListPresenter  extends BasePresenter<GetSessionListResponse> {

    public GetSessionListPresenter(NetCallBack<GetSessionListResponse> callBack) {
        // Binds this presenter to path "api/V1" and method "getSessionList".
        super("api/V1", "getSessionList", callBack);
    }

    public void sendRequest(GetSessionListRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // Calls the parent hook first; only after that is the reply parsed.
        super.onSuccess(what, obj);
        GetSessionListResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, GetSessionListResponse.class);
        } catch (Exception e) {
            // Parse failures report -3 and return early, so onReceivedData is skipped for that
            // reply.
            if (netCallBack != null) {
                netCallBack.onReceivedDataFailed(-3L);
            }
            e.printStackTrace();
            return;
        }
        if (netCallBack != null) {
            netCallBack.onReceivedData(response);
        }
    }

    /**
     * Alternate constructor for a caller-chosen path and method; parsing stays the same.
     */
    public GetSessionListPresenter(String path, String method, NetCallBack<GetSessionListResponse> callBack) {
        super(path, method, callBack);
    }
}
