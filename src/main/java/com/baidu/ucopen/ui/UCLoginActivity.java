/*
 * Hosts the hybrid login page in a bridge web view and hands the outcome back to the caller
 * through setResult. onCreate wires the views, registers five bridge handlers that all route
 * through onJs2Native, loads the login URL and then picks a web view client from the SDK
 * environment. Page messages drive the state from there: setLoginData stores the username and
 * passes the signed data on for token generation, and a notify of the login-success type builds
 * resultResponse from that username and finishes. Back, from the toolbar or the key, walks the
 * page history first and finishes only when none is left.
 */
package com.baidu.ucopen.ui;

import sdk.core.UcSdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ucopen.ENV;
import com.baidu.ucopen.R;
import com.baidu.ucopen.bean.js.BaseToJSBean;
import com.baidu.ucopen.bean.js.ClientInfo2JS;
import com.baidu.ucopen.bean.js.tonative.JS2NativeCommon;
import com.baidu.ucopen.bean.js.tonative.JS2NativeRequest;
import com.baidu.ucopen.bean.net.BdLoginResponse;
import com.baidu.ucopen.bean.net.CommonResponse;
import com.baidu.ucopen.constant.URLPaths;
import com.baidu.ucopen.i.BdUcObjectCallBack;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import solnotec.UcLog;
import solnotec.UcResponses;
import solnotec.UcToken;

import com.baidu.ucopen.ui.webclient.OnlineWebViewClient;
import com.baidu.ucopen.ui.webclient.PreOnlineWebViewClient;

public class UCLoginActivity extends FragmentActivity {
    /**
     * 登录用的url
     */
    public String url = URLPaths.URL_APP_LOGIN;
    public ImageView backView, refreshView;
    public TextView titleView;
    public ProgressBar progressBar;
    public BridgeWebView webView;

    /**
     * Stays null until a login-success notify arrives; every path finishes through finishResult,
     * which sends it as it is.
     */
    public BdLoginResponse resultResponse;

    /**
     * Filled from the name field sent to setLoginData and copied into resultResponse on login
     * success; stays empty if the page never sends it.
     */
    public String username = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_uc_webview);
        // initView has to run first: it assigns webView, and the handler registration, URL load
        // and client setup below all use it.
        initView();
        initViewData();
        loadLoginUrl();
        setWebViewClient();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so page history is walked before the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Set WebViewClient
     */
    private void setWebViewClient() {
        if (UcSdk.getInstance().env == ENV.ONLINE) {
            webView.setWebViewClient(new OnlineWebViewClient(this, webView));
        } else {
            webView.setWebViewClient(new PreOnlineWebViewClient(this, webView));
        }
    }

    /**
     * True while the activity is neither destroyed nor finishing; most bridge handlers check it
     * first so late page calls do nothing on a closing screen.
     */
    private boolean activityActive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * 加载url
     */
    private void loadLoginUrl() {
        // Also guards the reloads triggered by notify and by the asynchronous logout callback,
        // which can arrive after the screen has started closing.
        if (webView == null || isDestroyed() || isFinishing()) return;
        webView.loadUrl(url);
    }

    private void finishResult() {
        // The result code is RESULT_OK on every path; the extra holds resultResponse, which is
        // null unless a login notify arrived first.
        Intent intent = new Intent();
        intent.putExtra("key_uc_login_activity_result", resultResponse);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 登录成功
     *
     * @param loginResponse 登录信息
     */
    public void loginFinished(BdLoginResponse loginResponse) {
        // finishResult sends the resultResponse field; js2NativeForNotify assigns the same object
        // to it just before calling this.
        finishResult();
    }

    private void onBack() {
        // For example, after moving from the login page to a register page, back returns to login;
        // only when there is no history does the activity finish.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishResult();
        }
    }

    /**
     * 初始化各个view
     */
    private void initView() {
        progressBar = ((ProgressBar) findViewById(R.id.progressBar));
        backView = findViewById(R.id.action_bar_back);
        titleView = findViewById(R.id.action_bar_title);
        refreshView = findViewById(R.id.action_bar_right_btn);
        webView = findViewById(R.id.uc_login_webView);
        final WebSettings webSettings = webView.getSettings();
        // Default caching plus DOM storage, database and app cache let the hybrid page keep local
        // data between loads.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 40 shows the bar at 40 percent, and 100 hides it until the next
                // load reports less.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Skips empty titles and titles contained in the current URL, which keeps an
                // address from showing in the toolbar in place of a real title.
                if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                    titleView.setText(title);
                }
            }
        });
    }

    /**
     * 初始化view的数据
     */
    private void initViewData() {
        // The page calls native by these five names; each handler forwards its own name to
        // onJs2Native, which does the dispatch.
        webView.registerHandler("requestNative", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                onJs2Native("requestNative", s, callBackFunction);
            }
        });
        webView.registerHandler("getClientInfo", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                onJs2Native("getClientInfo", s, callBackFunction);
            }
        });
        webView.registerHandler("notify", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                onJs2Native("notify", s, callBackFunction);
            }
        });
        webView.registerHandler("setLoginData", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                onJs2Native("setLoginData", s, callBackFunction);
            }
        });
        webView.registerHandler("logout", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                onJs2Native("logout", data, function);
            }
        });
    }

    /**
     * js2native各种情况
     */
    private void onJs2Native(String action, String data, CallBackFunction function) {
        UcLog.debug("onJs2Native" + data);
        // Each registered name has a case here; a name registered without a matching case would
        // fall to default and get no reply.
        switch (action) {
            case "notify":
                js2NativeForNotify(data, function);
                break;
            case "getClientInfo":
                js2NativeForClientInfo(data, function);
                break;
            case "logout":
                js2NativeForLogout(data, function);
                break;
            case "requestNative":
                js2NativeForRequestNative(data, function);
                break;
            case "setLoginData":
                js2NativeForSetLoginData(data, function);
                break;
            default:
                break;
        }
    }

    /**
     * 处理notify
     */
    private void js2NativeForNotify(String data, CallBackFunction function) {
        // Once the screen is closing, the message is dropped without any reply.
        if (!activityActive()) return;
        UcLog.debug("js2NativeForNotify " + data);
        // parseBean also receives the callback; a null bean or a missing type ends handling here
        // with no reply from this method.
        JS2NativeCommon native2JS = UcResponses.parseBean(data,
                JS2NativeCommon.class, function);
        if (native2JS == null || native2JS.type == null) {
            return;
        }
        switch (native2JS.type) {
            case JS2NativeCommon.TYPE_LOGIN_SUCCESS:
                // A login-success message without ucid is answered with 1002 before anything is
                // stored.
                if (native2JS.ucid == null) {
                    UcResponses.callbackError(function, 1002, "数据格式异常");
                    return;
                }
                // Combines the ucid from this message with the username saved earlier by
                // setLoginData; loginFinished then finishes the activity.
                resultResponse = new BdLoginResponse();
                resultResponse.ucid = native2JS.ucid;
                resultResponse.username = username;
                UcLog.debug("loginFinished pre");
                loginFinished(resultResponse);
                break;
            case JS2NativeCommon.TYPE_REGISTER_SUCCESS:
            case JS2NativeCommon.TYPE_FIND_BACK_PASSWORD_SUCCESS:
                // After registering or recovering a password, the page is sent back to the login
                // form by reloading url.
                loadLoginUrl();
                break;
            default:
                break;
        }
        // Reached for any non-null type except a login success without ucid, including unknown
        // types and a login success that has already called finish().
        UcResponses.callbackSuccess(function);
    }

    /**
     * js2native 获取client info
     */
    private void js2NativeForClientInfo(String data, CallBackFunction function) {
        // Without a callback there is nowhere to send the info, so a null callback or a closing
        // screen ends handling silently.
        if (function == null || !activityActive()) {
            UcLog.debug("js2NativeForClientInfo function == null || !activityActive()");
            return;
        }
        UcLog.debug("js2NativeForClientInfo " + data);
        ClientInfo2JS info2JS = UcResponses.buildClientInfo(this);
        // The bean built by UcResponses goes back to the page as the bridge reply.
        UcResponses.callbackBean(function, info2JS);
    }

    /**
     * js2native 获取本地配置环境
     */
    private void js2NativeForGetClientConfig(CallBackFunction function) {
        // Normally reached only through requestNative with action getClientConfig, which has
        // already checked both conditions; repeating the check keeps this method usable on its
        // own.
        if (function == null || !activityActive()) {
            UcLog.debug("js2NativeForGetClientConfig function == null || !activityActive()");
            return;
        }
        UcLog.debug("js2NativeForGetClientConfig ");
        BaseToJSBean info2JS = UcResponses.buildConfigResponse(this);
        UcResponses.callbackBean(function, info2JS);
    }

    private void js2NativeForLogout(String data, final CallBackFunction function) {
        // A null parse result ends handling; otherwise the page's ucid goes to the SDK logout,
        // failure is answered with 1005 and success reloads the login page.
        final JS2NativeCommon common = UcResponses.parseBean(data, JS2NativeCommon.class, function);
        if (common == null) {
            return;
        }
        UcSdk.getInstance().logoutUser(common.ucid, new BdUcObjectCallBack<CommonResponse>() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                UcResponses.callbackError(function, 1005, "系统异常");
            }

            @Override
            public void onSuccess(CommonResponse response) {
                // loadLoginUrl checks the activity state itself, so a success callback arriving
                // after the screen closed does nothing.
                loadLoginUrl();
            }
        });
    }

    /**
     * js2native 不同动作处理
     */
    private void js2NativeForRequestNative(String data, CallBackFunction function) {
        if (function == null || !activityActive()) {
            UcLog.debug("js2NativeForRequestNative function == null || !activityActive()");
            return;
        }
        UcLog.debug("js2NativeForRequestNative" + data);
        // Unlike notify, a null parse result here is answered with 1002.
        JS2NativeRequest request = UcResponses.parseBean(data, JS2NativeRequest.class, function);
        if (request == null) {
            UcResponses.callbackError(function, 1002, "数据格式异常");
            return;
        }
        // Answers 1007 before the switch, because switching on a null String would throw.
        if (TextUtils.isEmpty(request.action)) {
            UcResponses.callbackError(function, 1007, "Action is null or empty");
            return;
        }
        // Only getClientConfig is handled; every other action is answered with 1006.
        switch (request.action) {
            case "getClientConfig":
                js2NativeForGetClientConfig(function);
                break;
            default:
                UcResponses.callbackError(function, 1006, "方法不存在");
        }
    }

    /**
     * js2native setLoginData
     */
    private void js2NativeForSetLoginData(String data, CallBackFunction function) {
        if (!activityActive()) {
            return;
        }

        // parseOrFail also receives the callback; a null result means no object came out of the
        // data, and handling stops here.
        final JSONObject jsonObject = UcResponses.parseOrFail(data, function);
        if (jsonObject == null) {
            return;
        }
        // name is optional; when present it replaces the stored username, so a second call with a
        // different name overwrites the first.
        if (jsonObject.containsKey("name")) {
            username = jsonObject.getString("name");
        }

        // The raw string as the page sent it is checked; failure is answered with 1004 and skips
        // token generation.
        if (!UcToken.verifySignature(data)) {
            function.onCallBack(JSON.toJSONString(BaseToJSBean.create(1004, "签名校验失败")));
            return;
        }
        // Token generation gets the same raw data together with the SDK's client id and app id,
        // and then the page receives status 0 with the success message.
        UcToken.generateToken(data, UcSdk.getInstance().getClientId(), UcSdk.getInstance().getAppId(), this);
        function.onCallBack(JSON.toJSONString(BaseToJSBean.create()));
    }
}
