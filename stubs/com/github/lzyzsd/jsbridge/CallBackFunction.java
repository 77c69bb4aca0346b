// Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction of JsBridge (not served).
package com.github.lzyzsd.jsbridge;

/**
 * Sends a handler's answer back to the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
