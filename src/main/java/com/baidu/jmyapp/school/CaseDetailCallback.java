/*
 * Handles a successful case-detail response for SchoolContentActivity. It sets the shared title
 * bar, then the title, time and view-count texts, and rebuilds the tag row from collectCaseTags,
 * which keeps at most three tags. The case body is then parsed with Jsoup, passed through
 * HtmlDocUtil.fixHtmlContent, given a doctype and loaded into the WebView as inline HTML.
 */
package com.baidu.jmyapp.school;

import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.databinding.SchoolContentBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobInfoResponseBean;
import com.baidu.jmyapp.school.widget.TagTextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.util.List;

class CaseDetailCallback extends BaseMVVMActivity<SchoolViewModelFactory, SchoolContentBinding>.ActivityCallback<GetCaseTobInfoResponseBean> {

    final WebView webView;
    final SchoolContentActivity activity;


    CaseDetailCallback(SchoolContentActivity activity, WebView webView) {
        // The qualified super call binds this callback, an inner class of BaseMVVMActivity, to the
        // given activity instance.
        activity.super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onSuccess(GetCaseTobInfoResponseBean bean) {
        // A null bean, null data or a bean whose isEmpty() is true leaves every view as it was.
        if (bean != null && bean.data != null && !bean.isEmpty()) {

            TextView titleView = activity.getTitleView();
            if (titleView != null){
                titleView.setText("案例详情");
            }

            String content = bean.data.content;
            String title = bean.data.title;
            String date = bean.data.showTime;
            String pv = String.valueOf(bean.data.pv);
            activity.binding.titleText.setText(title);
            activity.binding.timeText.setText(date);
            activity.binding.pvText.setText(pv +"人看过");

            // Tags from an earlier response are removed first, so repeated responses do not pile
            // up duplicate tags.
            activity.binding.tagViews.removeAllViews();

            List<String> tagList = activity.collectCaseTags(bean.data);
            for (String tagString : tagList) {
                TextView textView = new TagTextView(activity);
                textView.setText(tagString);
                activity.binding.tagViews.addView(textView);
            }

            // 重写处理
            if (content.endsWith(".mp4")) {
                // A body that is only an .mp4 address is wrapped so the WebView shows a video
                // element instead of the raw URL; e.g. x.mp4 becomes <embed src="x.mp4">.
                content = "<embed src=\"" + content + "\">";
            }

            Document doc = Jsoup.parse(content);
            HtmlDocUtil.fixHtmlContent(doc);
            String data = "<!DOCTYPE html>\n" + doc.outerHtml();
            // With a null base URL the page loads as about:blank, so relative links in the body
            // have no origin to resolve against.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }
}
