/*
 * Callback pair: onSuccess carries no data, onFailure a code and error.
 */
package com.baidu.ucopen.i;

import com.baidu.ucopen.INoProguard;

/**
 * 校验登录状态的回调
 */
public interface BdCheckValidateCallBack extends INoProguard {

    void onSuccess();

    void onFailure(int statusCode, Exception error);
}
