// Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler of JsBridge (not served).
package com.github.lzyzsd.jsbridge;

/**
 * Handles one call from the page; function sends the answer back to the page's callback.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
