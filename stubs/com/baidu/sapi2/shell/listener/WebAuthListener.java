/*
 * Stand-in for the pass sign-in SDK's com.baidu.sapi2.shell.listener.WebAuthListener (a vendor SDK
 * that is not rebuilt here): the outcome of a pass web sign-in page.
 */
package com.baidu.sapi2.shell.listener;

import com.baidu.sapi2.shell.result.WebAuthResult;

public interface WebAuthListener {

    void onSuccess(WebAuthResult result);

    void onFailure(WebAuthResult result);
}
