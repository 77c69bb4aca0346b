package com.baidu.jmyapp.activity;

/**
 * The agreement and privacy-policy pages opened in the app (extras "url" and "title").
 */
public class PrivacyAgreeWebViewActivity extends WebViewActivity {
}
