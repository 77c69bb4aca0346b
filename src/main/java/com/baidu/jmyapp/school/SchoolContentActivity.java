/*
 * Shows the detail page of either a course or a case. setupViews reads a content id and a type
 * string from the intent and configures the WebView with JavaScript off and zoom allowed without
 * controls. It then starts the matching repository fetch with a CourseDetailCallback or a
 * CaseDetailCallback. The callbacks write into this activity's binding and call collectCourseTags
 * or collectCaseTags to build the tag row. A zero id or an unrecognised type leaves the page
 * empty.
 */
package com.baidu.jmyapp.school;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.SchoolContentBinding;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobInfoResponseBean;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobInfoResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 课程或者案例详情
 */
public class SchoolContentActivity extends BaseJmyActivity<SchoolViewModelFactory, SchoolContentBinding> {

    /**
     * Values expected in the EXTRA_CONTENT_TYPE string extra; Objects.equals is used, so a missing
     * type matches neither.
     */
    public final static String TYPE_COURSE = "1";
    public final static String TYPE_CASE = "2";


    public final static String EXTRA_CONTENT_ID = "content_id";
    public final static String EXTRA_CONTENT_TYPE = "content_type";


    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_content;
    }

    @Override
    public String getPageTitle() {

        return "详情";
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadCaseDetail(WebView webView, long caseId){
        // The id is passed to the repository as a decimal string, e.g. 42 becomes "42".
        viewModel.getRepository().fetchCaseInfo(String.valueOf(caseId), new CaseDetailCallback(this, webView));
    }

    /**
     * Collects at most three tags: trade tags first, then theme tags, then scale tags, skipping
     * null lists and keeping duplicates; e.g. trade [a, b] and theme [c, d] give [a, b, c].
     */
    final List<String> collectCaseTags(GetCaseTobInfoResponseBean.Data data) {

        List<String> tagList = new ArrayList<>();
        if (data.caseTradeTagList != null && data.caseTradeTagList.size() > 0) {
            for (String tag : data.caseTradeTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        if (data.themeTagList != null && data.themeTagList.size() > 0) {
            for (String tag : data.themeTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        if (data.scaleTagList != null && data.scaleTagList.size() > 0) {
            for (String tag : data.scaleTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        return tagList;
    }

    private void loadCourseDetail(WebView webView, long caseId){
        viewModel.getRepository().fetchCourseInfo(String.valueOf(caseId), new CourseDetailCallback(this, webView));
    }

    /**
     * Uses the same three-tag cap as collectCaseTags, drawing in order from trade tags, capability
     * stage, function tags and study tags; e.g. one trade tag and three function tags give the
     * trade tag plus the first two function tags.
     */
    final List<String> collectCourseTags(GetCourseTobInfoResponseBean.Data data) {

        List<String> tagList = new ArrayList<>();
        if (data.courseTradeTagList != null && data.courseTradeTagList.size() > 0) {
            for (String tag : data.courseTradeTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        if (data.capabilityStage != null && data.capabilityStage.size() > 0) {
            for (String tag : data.capabilityStage) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        if (data.functionTagList != null && data.functionTagList.size() > 0) {
            for (String tag : data.functionTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        if (data.studyTagList != null && data.studyTagList.size() > 0) {
            for (String tag : data.studyTagList) {
                if (tagList.size() < 3){
                    tagList.add(tag);
                }
            }
        }

        return tagList;
    }

    private void configureWebView(WebView w){

        w.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = w.getSettings();
        webSettings.setJavaScriptEnabled(false);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        w.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView.
                return false;
            }
        });
        w.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void setupViews() {
        long contentId = getIntent().getLongExtra(EXTRA_CONTENT_ID, 0);
        String type = getIntent().getStringExtra(EXTRA_CONTENT_TYPE);
        // A missing id extra defaults to 0, which skips WebView setup and loading altogether.
        if (0 == contentId){
            return;
        }

        final WebView w = binding.noticeWebView;
        configureWebView(w);

        if (Objects.equals(type, TYPE_COURSE)){
            loadCourseDetail(w, contentId);
        } else if (Objects.equals(type, TYPE_CASE)){
            loadCaseDetail(w, contentId);
        }

    }
}
