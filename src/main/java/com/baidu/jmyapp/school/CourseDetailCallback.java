/*
 * Handles a successful course-detail response for SchoolContentActivity. It fills the title bar,
 * title, time and view count, and rebuilds the tag row from collectCourseTags. The body comes from
 * the first entry of contentList, unless that entry is an .mp4 address; in that case the body is
 * rebuilt from all video entries. The result goes through Jsoup and HtmlDocUtil.fixHtmlContent and
 * is loaded into the WebView as inline HTML with a doctype.
 */
package com.baidu.jmyapp.school;

import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.databinding.SchoolContentBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMActivity;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobInfoResponseBean;
import com.baidu.jmyapp.school.widget.TagTextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.util.List;

class CourseDetailCallback extends BaseMVVMActivity<SchoolViewModelFactory, SchoolContentBinding>.ActivityCallback<GetCourseTobInfoResponseBean> {
    final WebView webView;
    final SchoolContentActivity activity;

    CourseDetailCallback(SchoolContentActivity activity, WebView webView) {
        // Binds this inner-class callback to the given activity instance, as the enclosing
        // BaseMVVMActivity type requires.
        activity.super();
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onSuccess(GetCourseTobInfoResponseBean bean) {
        // A null bean, null data or an empty bean leaves the screen unchanged.
        if (bean != null && bean.data != null && !bean.isEmpty()) {

            TextView titleView = activity.getTitleView();
            if (titleView != null){
                titleView.setText("课程详情");
            }

            // Only the first entry's content is used as the body unless it turns out to be a video
            // address.
            StringBuilder content = new StringBuilder(bean.data.contentList.get(0).content);
            String title = bean.data.title;
            String date = bean.data.showTime;
            String pv = String.valueOf(bean.data.pv);
            activity.binding.titleText.setText(title);
            activity.binding.timeText.setText(date);
            activity.binding.pvText.setText(pv + "人看过");

            // Clears tags from a previous response so they are not repeated.
            activity.binding.tagViews.removeAllViews();

            List<String> tagList = activity.collectCourseTags(bean.data);
            for (String tagString : tagList) {
                TextView textView = new TagTextView(activity);
                textView.setText(tagString);
                activity.binding.tagViews.addView(textView);
            }

            // 重写处理
            if (content.toString().endsWith(".mp4")) {

                // When the first entry is a video, the body is rebuilt from every entry ending in
                // .mp4, and entries of any other kind are left out.
                StringBuilder temp = new StringBuilder();

                List<GetCourseTobInfoResponseBean.Content> videoList = bean.data.contentList;
                for (GetCourseTobInfoResponseBean.Content videoInfo : videoList) {
                    // 视频信息
                    if (videoInfo.content.endsWith(".mp4")) {
                        String text = videoInfo.title;
                        String videoText = "<div>" + text + "</div>";
                        // The title div is added only when contentList has more than one entry,
                        // counting non-video entries too; e.g. entries A (a.mp4) and B (b.mp4)
                        // give <div>A</div><embed src="a.mp4"><div>B</div><embed src="b.mp4">,
                        // while a single entry gives just its embed.
                        temp.append(bean.data.contentList.size() > 1 ? videoText + "<embed src=\"" + videoInfo.content + "\">" : "<embed src=\"" + videoInfo.content + "\">");
                    }
                }
                // The rebuilt builder replaces the original body, so the first entry's bare URL
                // text is not kept.
                content = temp;
            }

            Document doc = Jsoup.parse(content.toString());
            HtmlDocUtil.fixHtmlContent(doc);
            String data = "<!DOCTYPE html>\n" + doc.outerHtml();
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }
    }
}
