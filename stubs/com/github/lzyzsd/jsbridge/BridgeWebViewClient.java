// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebViewClient of JsBridge (not served).
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Puts the page side of the bridge (window.WebViewJavascriptBridge) into every page once it has
 * loaded.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
    }
}
