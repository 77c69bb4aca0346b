/*
 * Wraps the "getConsultStatisticInfo" call under "api/V1". sendRequest hands the request object to
 * the inherited doRequest. When a reply string arrives, onSuccess parses it with JacksonUtil into
 * GetConsultStatisticInfoResponse and passes it to the inherited netCallBack. A parse failure
 * reaches the callback as code -3 instead of a response.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.GetConsultStatisticInfoResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.GetConsultStatisticInfoRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 获取咨询统计信息
 */
public class GetConsultStatisticInfoPresenter  extends BasePresenter<GetConsultStatisticInfoResponse> {

    /**
     * Fixes the path to "api/V1" and the method name to "getConsultStatisticInfo".
     */
    public GetConsultStatisticInfoPresenter(NetCallBack<GetConsultStatisticInfoResponse> callBack) {
        super("api/V1", "getConsultStatisticInfo", callBack);
    }

    public void sendRequest(GetConsultStatisticInfoRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent hook runs before parsing, so it sees the raw string even when parsing later
        // fails.
        super.onSuccess(what, obj);
        GetConsultStatisticInfoResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, GetConsultStatisticInfoResponse.class);
        } catch (Exception e) {
            // Any parse exception ends here with code -3 and an early return, so onReceivedData is
            // not reached for that reply.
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
     * Lets a caller pick another path and method while keeping the same parsing and callback
     * handling.
     */
    public GetConsultStatisticInfoPresenter(String path, String method, NetCallBack<GetConsultStatisticInfoResponse> callBack) {
        super(path, method, callBack);
    }
}
