/*
 * Shows the account-cancellation page in a web view under a white title bar with a back button.
 * initView styles the bar, then loads the fixed WRITE_OFF_URL with JavaScript enabled; initData
 * does nothing.
 */
package com.baidu.jmyapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.AppBaseActivity;

/**
 * Account cancellation (注销账号), opened from account management: shows the cancellation page.
 */
public class WriteOffActivity extends AppBaseActivity {

    public static final String WRITE_OFF_URL = "https://account.example/write-off";

    @Override
    protected int intiLayout() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void initView() {
        setTitleText("注销账号");
        setTitleBarBackground(R.color.color_white);
        setLeftButtonDrawable(R.mipmap.web_title_back);
        setLeftButtonVisibility(View.VISIBLE);
        setTitleColorId(R.color.color_1F1F1F);
        WebView webView = findViewById(R.id.write_off_web_view);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(WRITE_OFF_URL);
    }

    /**
     * Nothing to fetch here, because the page loads itself in initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
