// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView of JsBridge (not served).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose page can call native handlers by name. The page calls
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)}; the script put into the page
 * hands the call as JSON ({@code handlerName}, {@code data}, {@code callbackId}) to a
 * JavascriptInterface, the handler registered under that name runs on the main thread, and what it
 * passes to its {@link CallBackFunction} goes back to the page's callback.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /**
     * The page-side registerHandler in this script is an empty function, so handlers the page
     * registers are never kept and native code has no way to call into the page; JsBridge's own
     * page script stores them and runs them when native code calls by name.
     */
    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {};"
            + "var uid = 0;"
            + "function callHandler(handlerName, data, responseCallback) {"
            + "  var message = {handlerName: handlerName, data: data};"
            + "  if (responseCallback) {"
            + "    var callbackId = 'cb_' + (uid++) + '_' + new Date().getTime();"
            + "    callbacks[callbackId] = responseCallback;"
            + "    message.callbackId = callbackId;"
            + "  }"
            + "  window." + NATIVE_NAME + ".send(JSON.stringify(message));"
            + "}"
            + "function handleResponse(callbackId, responseData) {"
            + "  var callback = callbacks[callbackId];"
            + "  if (callback) { delete callbacks[callbackId]; callback(responseData); }"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  init: function() {},"
            + "  registerHandler: function() {},"
            + "  callHandler: callHandler,"
            + "  _handleResponse: handleResponse"
            + "};"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeReceiver(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    void injectBridgeScript() {
        loadUrl("javascript:" + BRIDGE_SCRIPT);
    }

    /**
     * Runs one call from the page (the JSON the page script sends) on its registered handler.
     */
    void dispatchMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        BridgeHandler handler = messageHandlers.get(json.optString("handlerName"));
        if (handler == null) {
            return;
        }
        Object data = json.opt("data");
        final String callbackId = json.has("callbackId") ? json.optString("callbackId") : null;
        handler.handler(data == null || data == JSONObject.NULL ? null : data.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                if (callbackId != null) {
                    sendResponse(callbackId, responseData);
                }
            }
        });
    }

    private void sendResponse(String callbackId, String responseData) {
        final String script = "javascript:WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                + "," + (responseData == null ? "null" : JSONObject.quote(responseData)) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(script);
                }
            });
        }
    }

    private class NativeReceiver {
        @JavascriptInterface
        public void send(final String message) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchMessage(message);
                }
            });
        }
    }
}
