/*
 * Renders a fetched rule into RuleContentActivity. Title and update time go to text views. The
 * HTML rule body is parsed with Jsoup, adjusted by HtmlDocUtil.fixHtmlContent, prefixed with a
 * doctype and loaded into the WebView as inline HTML.
 */
package com.baidu.jmyapp.school;

import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.databinding.ActivityRuleContentBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.school.rule.bean.GetRuleDetailResponse;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class RuleDetailCallback extends BaseMVVMActivity<SchoolViewModelFactory, ActivityRuleContentBinding>.ActivityCallback<GetRuleDetailResponse> {

    final WebView webView;
    final RuleContentActivity activity;
    RuleDetailCallback(RuleContentActivity activity, WebView webView) {
        // The qualified super call ties this inner-class callback to the given activity instance.
        activity.super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onSuccess(GetRuleDetailResponse response) {
        // The response is used only if it carries a non-empty ruleDetail; otherwise even a present
        // title and time are not shown.
        if (response != null && !TextUtils.isEmpty(response.ruleDetail)) {
            String content = response.ruleDetail;
            String title = response.title;
            String date = response.updateTime;

            activity.binding.ruleTitle.setText(title);
            activity.binding.ruleTime.setText(date);

            Document doc = Jsoup.parse(content);
            HtmlDocUtil.fixHtmlContent(doc);
            String data = "<!DOCTYPE html>\n" + doc.outerHtml();
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }
}
