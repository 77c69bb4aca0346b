/*
 * Checks a saved login with the UC SDK and reports the result through ValidateCallBack, handing
 * back the same login object on success. Only the response's ucid is passed to validateUser. The
 * SDK's failure status and exception are passed on unchanged.
 */
package com.baidu.commonlib.common.presenter;

import com.baidu.ucopen.bean.net.BdLoginResponse;
import com.baidu.ucopen.i.BdCheckValidateCallBack;

import sdk.core.UcSdk;

/**
 * UC 登录状态校验
 */
public class UcLoginPresenter {

    /**
     * 没有已保存的登录数据
     */
    public static final int ERROR_NO_LOGIN_DATA = -1;

    public interface ValidateCallBack {
        void onValidateSuccess(BdLoginResponse bdLoginResponse);

        void onValidateFailed(int errorCode, Exception e);
    }

    /**
     * 向 UC 服务校验该账号本地保存的 TOKEN，成功时原样回传登录数据
     */
    public static void doCheckValidate(final BdLoginResponse loginResponse, final ValidateCallBack callBack) {
        // Null login data fails at once with ERROR_NO_LOGIN_DATA and never reaches the SDK.
        if (loginResponse == null) {
            if (callBack != null) {
                callBack.onValidateFailed(ERROR_NO_LOGIN_DATA, new Exception("login data is null"));
            }
            return;
        }
        UcSdk.getInstance().validateUser(loginResponse.ucid, new BdCheckValidateCallBack() {
            @Override
            public void onSuccess() {
                // Every callback checks for null, so a caller may pass no callback at all.
                if (callBack != null) {
                    callBack.onValidateSuccess(loginResponse);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                if (callBack != null) {
                    callBack.onValidateFailed(statusCode, error);
                }
            }
        });
    }
}
