/*
 * Shows the detail of one rule. setupViews reads the rule id from the launching intent and
 * configures the WebView with JavaScript off and zoom allowed without on-screen controls. It then
 * asks the repository to fetch the rule. RuleDetailCallback fills the title, time and WebView body
 * when the response arrives.
 */
package com.baidu.jmyapp.school;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityRuleContentBinding;

/**
 * 规则详情
 */
public class RuleContentActivity extends BaseJmyActivity<SchoolViewModelFactory, ActivityRuleContentBinding> {

    /**
     * Intent extra key for the rule id, read as a long; a missing or zero id leaves the page
     * blank.
     */
    public final static String EXTRA_RULE_ID = "rule_id";

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_content;
    }

    @Override
    public String getPageTitle() {

        return "规则详情";
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void configureWebView(WebView w) {
        w.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = w.getSettings();
        webSettings.setJavaScriptEnabled(false);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        w.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }
        });
        w.setWebChromeClient(new WebChromeClient());
    }


    @Override
    protected void setupViews() {
        long ruleId = getIntent().getLongExtra(EXTRA_RULE_ID, 0);
        // 0 is the default when the extra is absent, so no WebView setup or fetch happens.
        if (0 == ruleId) {
            return;
        }

        final WebView w = binding.webView;
        configureWebView(w);

        viewModel.getRepository().fetchRuleDetail(ruleId, new RuleDetailCallback(this, w));
    }
}
