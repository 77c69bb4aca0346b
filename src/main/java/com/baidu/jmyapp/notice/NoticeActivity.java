/*
 * Shows one shop notice. It reads the notice id from the launching intent, prepares the WebView,
 * and asks the repository to load the detail. A NoticeDetailCallback is handed to the request and
 * later fills the title, time and page. The layout, page title and dark flag are given to the base
 * activity through overrides.
 */
package com.baidu.jmyapp.notice;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityNoticeBinding;

public class NoticeActivity extends BaseJmyActivity<NoticeViewModelFactory, ActivityNoticeBinding> {

    public static final String NOTICE_ID = "notice_id";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void setupViews() {
        long shopNoticeId = getIntent().getLongExtra(NOTICE_ID, 0);
        // A missing NOTICE_ID extra defaults to 0, as does an explicit 0. Either way the method
        // returns before the WebView is set up, so no request is sent and the page stays blank.
        if (0 == shopNoticeId) {
            return;
        }
        WebView webView = binding.webView;
        initWebView(webView);
        // The id travels to the request as a decimal string, for example 1024 becomes "1024".
        viewModel.getRepository().loadNoticeDetail(new NoticeDetailCallback(this, webView), String.valueOf(shopNoticeId));
    }

    private void initWebView(WebView webView) {
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        // JavaScript stays off, so scripts embedded in notice HTML do not run.
        settings.setJavaScriptEnabled(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets this WebView load any tapped link itself instead of passing
                // it to another app.
                return false;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public String getPageTitle() {
        return "公告";
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
