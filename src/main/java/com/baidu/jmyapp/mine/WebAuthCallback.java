package com.baidu.jmyapp.mine;

import com.baidu.sapi2.shell.result.WebAuthResult;

/**
 * Outcome of opening a page that needs the pass account signed in to the web (WebAuthHelper).
 */
public interface WebAuthCallback {

    /**
     * The pass side holds no signed-in account, so the page cannot be opened.
     */
    void onPassNotInit();

    void onLoginSuccess(WebAuthResult result);

    void onLoginFail(WebAuthResult result);
}
