/*
 * Result callback for an API request: a string response with an int code, or an ApiException.
 */
package com.baidu.commonlib.common.iview;

import com.baidu.commonlib.common.ApiException;

public interface ApiRequestListener {
    public void onSuccess(int what, String response);

    public void onError(ApiException e);
}
