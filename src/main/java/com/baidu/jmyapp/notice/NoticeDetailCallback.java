/*
 * Renders a loaded notice detail. The title and update time are set on the activity's bound text
 * views. The HTML content is parsed with Jsoup, adjusted by HtmlDocUtil, given an HTML5 doctype
 * and loaded into the WebView.
 */
package com.baidu.jmyapp.notice;

import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.databinding.ActivityNoticeBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.notice.bean.ShopNoticeDetailResponseBean;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class NoticeDetailCallback extends BaseMVVMActivity<NoticeViewModelFactory, ActivityNoticeBinding>.ActivityCallback<ShopNoticeDetailResponseBean> {

    final NoticeActivity activity;

    final WebView webView;

    NoticeDetailCallback(NoticeActivity activity, WebView webView) {
        // ActivityCallback is an inner class of BaseMVVMActivity, so activity.super() binds it to
        // this activity as its enclosing instance.
        activity.super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onSuccess(ShopNoticeDetailResponseBean response) {
        if (response != null) {
            ShopNoticeDetailResponseBean.Data dataBean = response.data;
            // A null response, null data or empty content returns without touching the views, so
            // the title and time stay unset as well.
            if (null != dataBean && !TextUtils.isEmpty(dataBean.content)) {
                String content = dataBean.content;
                String updateTime = dataBean.updateTime;
                String title = dataBean.title;
                activity.binding.noticeTitle.setText(title);
                activity.binding.noticeTime.setText(updateTime);

                String mimeType = "text/html";
                String encoding = "UTF-8";
                String failUrl = null;

                Document doc = Jsoup.parse(content);
                HtmlDocUtil.fixHtmlContent(doc);
                // The doctype is prepended because outerHtml() starts at the html element, and a
                // page without one renders in quirks mode.
                StringBuilder stringBuilder = new StringBuilder().append("<!DOCTYPE html>\n");
                stringBuilder.append(doc.outerHtml());

                // With a null base URL, relative links or image paths in the content have no
                // origin to resolve against.
                webView.loadDataWithBaseURL(null, stringBuilder.toString(), mimeType, encoding, failUrl);
            }

        }
    }
}
