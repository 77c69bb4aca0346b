/*
 * Wraps the "updateServiceStatus" call under "api/V1". sendRequest passes its request to the
 * inherited doRequest. In onSuccess the returned JSON is read with JacksonUtil into
 * UpdateServiceStatusResponse and handed to the inherited netCallBack. If reading fails, the
 * callback is told -3 instead.
 */
package homeapi;

import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.bean.home.UpdateServiceStatusResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.jmyapp.bean.home.UpdateServiceStatusRequest;
import com.baidu.jmyapp.presenter.BasePresenter;

/**
 * 更新服务状态
 */
public class UpdateServiceStatusPresenter  extends BasePresenter<UpdateServiceStatusResponse> {

    public UpdateServiceStatusPresenter(NetCallBack<UpdateServiceStatusResponse> callBack) {
        // Binds to path "api/V1" and method "updateServiceStatus".
        super("api/V1", "updateServiceStatus", callBack);
    }

    public void sendRequest(UpdateServiceStatusRequest requestParams, int refreshType) {
        super.doRequest(requestParams, refreshType);
    }

    @Override
    public void onError(ApiException apiException) {
        super.onError(apiException);
    }

    @Override
    public void onSuccess(int what, String obj) {
        // The parent sees the raw string before it is read into a response.
        super.onSuccess(what, obj);
        UpdateServiceStatusResponse response = null;
        try {
            response = JacksonUtil.str2Obj(obj, UpdateServiceStatusResponse.class);
        } catch (Exception e) {
            // A read failure reports -3 to the callback and returns early, skipping delivery.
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
     * Same behaviour with a caller-chosen path and method.
     */
    public UpdateServiceStatusPresenter(String path, String method, NetCallBack<UpdateServiceStatusResponse> callBack) {
        super(path, method, callBack);
    }
}
