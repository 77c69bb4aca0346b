/*
 * Wraps the "getServiceStatus" call under "api/V1". sendRequest forwards the request and refresh
 * type to the inherited doRequest. onSuccess later turns the reply JSON into
 * GetServiceStatusResponse with JacksonUtil and delivers it through the inherited netCallBack. If
 * parsing throws, the callback receives failure code -3 instead.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.GetServiceStatusResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.GetServiceStatusRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 获取服务状态
 */
public class GetServiceStatusPresenter  extends BasePresenter<GetServiceStatusResponse> {

    public GetServiceStatusPresenter(NetCallBack<GetServiceStatusResponse> callBack) {
        // Uses the default path "api/V1" with the method name "getServiceStatus".
        super("api/V1", "getServiceStatus", callBack);
    }

    public void sendRequest(GetServiceStatusRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent handling runs first, before the string is parsed.
        super.onSuccess(what, obj);
        GetServiceStatusResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, GetServiceStatusResponse.class);
        } catch (Exception e) {
            // On a parse error the callback gets -3 and the method returns, so no response object
            // is delivered.
            if (netCallBack != null) {
                netCallBack.onReceivedDataFailed(-3L);
            }
            e.printStackTrace();
            return;
        }
        // With no callback set, the parsed result is simply dropped.
        if (netCallBack != null) {
            netCallBack.onReceivedData(response);
        }
    }

    public GetServiceStatusPresenter(String path, String method, NetCallBack<GetServiceStatusResponse> callBack) {
        super(path, method, callBack);
    }
}
