/*
 * Wraps the "initShop" call under "api/V1". sendRequest forwards params and refresh type to the
 * inherited doRequest. onSuccess deserialises the reply with JacksonUtil into InitShopResponse and
 * hands it to the inherited netCallBack. If that deserialisation throws, the callback receives
 * code -3 instead.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.InitShopResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.InitShopRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 店铺初始化
 */
public class InitShopPresenter  extends BasePresenter<InitShopResponse> {

    public InitShopPresenter(NetCallBack<InitShopResponse> callBack) {
        // Targets path "api/V1" and method "initShop".
        super("api/V1", "initShop", callBack);
    }

    public void sendRequest(InitShopRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent hook sees the reply before it is deserialised.
        super.onSuccess(what, obj);
        InitShopResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, InitShopResponse.class);
        } catch (Exception e) {
            // Deserialisation errors produce -3 and an early return; no response object is passed
            // on.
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
     * Allows a different path and method with the same reply handling.
     */
    public InitShopPresenter(String path, String method, NetCallBack<InitShopResponse> callBack) {
        super(path, method, callBack);
    }

}
