/*
 * Wraps the "setServiceCuidSwitch" call under "api/V1". sendRequest hands the request and refresh
 * type to the inherited doRequest. When a reply arrives, onSuccess parses the string with
 * JacksonUtil into SetServiceCuidSwitchResponse and gives it to the inherited netCallBack. A
 * parsing exception is passed on as code -3 instead of data.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.SetServiceCuidSwitchResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.SetServiceCuidSwitchRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 设置服务 cuid 开关
 */
public class SetServiceCuidSwitchPresenter  extends BasePresenter<SetServiceCuidSwitchResponse> {

    public SetServiceCuidSwitchPresenter(NetCallBack<SetServiceCuidSwitchResponse> callBack) {
        // Default path "api/V1" and method "setServiceCuidSwitch".
        super("api/V1", "setServiceCuidSwitch", callBack);
    }

    public void sendRequest(SetServiceCuidSwitchRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // Parent handling runs on the raw string first, then parsing follows.
        super.onSuccess(what, obj);
        SetServiceCuidSwitchResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, SetServiceCuidSwitchResponse.class);
        } catch (Exception e) {
            // Parsing failure: the callback receives -3 and control returns, so onReceivedData is
            // not called for this reply.
            if (netCallBack != null) {
                netCallBack.onReceivedDataFailed(-3L);
            }
            e.printStackTrace();
            return;
        }
        // A missing callback means the parsed response is discarded.
        if (netCallBack != null) {
            netCallBack.onReceivedData(response);
        }
    }

    /**
     * Lets a caller override path and method; the parsing path is unchanged.
     */
    public SetServiceCuidSwitchPresenter(String path, String method, NetCallBack<SetServiceCuidSwitchResponse> callBack) {
        super(path, method, callBack);
    }
}
