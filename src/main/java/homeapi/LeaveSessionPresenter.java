/*
 * Wraps the "leaveSession" call under "api/V1". A caller sends through sendRequest, which
 * delegates to the inherited doRequest. The JSON reply is converted in onSuccess by JacksonUtil to
 * LeaveSessionResponse and passed to the inherited netCallBack. A conversion failure is reported
 * as code -3 instead.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.LeaveSessionResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.LeaveSessionRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 离开会话
 */
public class LeaveSessionPresenter  extends BasePresenter<LeaveSessionResponse> {

    public LeaveSessionPresenter(NetCallBack<LeaveSessionResponse> callBack) {
        // Fixes path "api/V1" and method "leaveSession".
        super("api/V1", "leaveSession", callBack);
    }

    public void sendRequest(LeaveSessionRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent hook gets the raw reply before conversion begins.
        super.onSuccess(what, obj);
        LeaveSessionResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, LeaveSessionResponse.class);
        } catch (Exception e) {
            // If conversion throws, the callback sees -3 and the method returns without delivering
            // a response.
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
     * Caller-supplied path and method, with the same conversion and callback steps.
     */
    public LeaveSessionPresenter(String path, String method, NetCallBack<LeaveSessionResponse> callBack) {
        super(path, method, callBack);
    }
}
