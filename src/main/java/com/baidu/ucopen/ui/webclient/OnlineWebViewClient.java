/*
 * Routes each navigation of the login WebView: nothing loads once the activity is finishing or
 * destroyed, the base class may claim a URL first, http and https load in the WebView, and any
 * other scheme goes to the system as a VIEW intent.
 */
package com.baidu.ucopen.ui.webclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import solnotec.UcLog;

/**
 * 线上环境登录页的 WebViewClient：http(s) 页面留在登录页内打开，其他协议（tel: 等）交给系统处理
 */
public class OnlineWebViewClient extends BridgeWebViewClient {

    public final Activity activity;

    public OnlineWebViewClient(Activity activity, BridgeWebView webView) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            UcLog.debug("no app for " + url);
        }
        return true;
    }
}
