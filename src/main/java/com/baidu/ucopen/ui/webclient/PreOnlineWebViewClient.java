/*
 * Builds on the parent's routing: a link on the login page's host that has no env parameter is
 * reloaded with the login page's env value appended. Anything the parent handles stays handled.
 */
package com.baidu.ucopen.ui.webclient;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.ucopen.constant.URLPaths;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 非线上环境登录页的 WebViewClient：登录页地址带的 env 参数（如 env=preonline）在同一域名的后续页面
 * （注册、找回密码等）上保留，整个流程留在同一环境
 */
public class PreOnlineWebViewClient extends OnlineWebViewClient {

    public PreOnlineWebViewClient(Activity activity, BridgeWebView webView) {
        super(activity, webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        Uri loginUri = Uri.parse(URLPaths.URL_APP_LOGIN);
        String env = loginUri.getQueryParameter("env");
        Uri uri = Uri.parse(url);
        // No rewrite when the login URL has no env, the host differs, or the link already names an
        // env, so a reloaded URL is not rewritten again.
        if (TextUtils.isEmpty(env) || !TextUtils.equals(loginUri.getHost(), uri.getHost())
                || uri.getQueryParameter("env") != null) {
            return false;
        }
        view.loadUrl(uri.buildUpon().appendQueryParameter("env", env).build().toString());
        return true;
    }
}
