/*
 * Wraps the "getShopServiceInfo" call under "api/V1". A caller passes request params to
 * sendRequest, which delegates to the inherited doRequest. When the reply string comes back,
 * onSuccess maps it with JacksonUtil to GetShopServiceInfoResponse and hands it to the inherited
 * netCallBack, or reports -3 when the mapping throws.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.GetShopServiceInfoResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.GetShopServiceInfoRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 获取店铺服务信息
 */
public class GetShopServiceInfoPresenter  extends BasePresenter<GetShopServiceInfoResponse> {

    public GetShopServiceInfoPresenter(NetCallBack<GetShopServiceInfoResponse> callBack) {
        // Default endpoint: path "api/V1", method "getShopServiceInfo".
        super("api/V1", "getShopServiceInfo", callBack);
    }

    public void sendRequest(GetShopServiceInfoRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent runs on the raw string before it is mapped to a response.
        super.onSuccess(what, obj);
        GetShopServiceInfoResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, GetShopServiceInfoResponse.class);
        } catch (Exception e) {
            // A mapping exception sends -3 to the callback and stops here without delivering data.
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
     * Same reply handling, but with a path and method chosen by the caller.
     */
    public GetShopServiceInfoPresenter(String path, String method, NetCallBack<GetShopServiceInfoResponse> callBack) {
        super(path, method, callBack);
    }
}
