/*
 * Asks the user, in a centred window sized to its content, to accept the use agreement and the
 * privacy policy. onCreate sets up the status bar and the window, binds the two buttons, and turns
 * the agreement and policy names inside the top text into coloured links. Agreeing stores
 * "union_agree_key" as "1", calls FH.setAgreePolicy and DataManager.initAgreePrivacy with true,
 * and closes the screen. Refusing finishes every task of the app, and the back key ends the
 * process.
 */
package com.baidu.jmyapp.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.utils.StatusBarUtil;
import com.baidu.sofire.ac.FH;

import java.util.List;

// 弹框询问是否同意使用协议和隐私政策
public class AgreeActivity extends Activity implements View.OnClickListener {

    /**
     * USER_AGREE must appear word for word in the top text, and PRIVACY_JMY must appear twice. If
     * either is missing, indexOf returns -1 and setStringColor leaves the text plain.
     */
    private static final String USER_AGREE = "基木鱼开店软件使用许可协议";
    private static final String WWW_BAIDU = "www.portal.example";
    private static final String HTTP_WWW_BAIDU = "http://www.portal.example";
    private static final String PRIVACY_BAIDU = "示例隐私保护平台";
    private static final String PRIVACY_JMY = "隐私政策";

    private TextView topContentView;
    private TextView agreeView;
    private TextView notAgreeView;

    /**
     * getAppTasks and finishAndRemoveTask need API 21, hence the TargetApi mark. Each task of this
     * app is finished and removed from recents, which also closes this dialog.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void exitAPP() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
    }

    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this, false);
        StatusBarUtil.makeStatusBarTransparent(this);
        // The returned flag tells whether dark status bar icons are supported. If they are not, a
        // translucent black bar colour with alpha 0x55 is set instead.
        boolean isSupportDarkMode = StatusBarUtil.setStatusBarDarkMode(this, true);
        if (!isSupportDarkMode) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Sets the mode again from isDark(), which here always returns true.
        StatusBarUtil.setStatusBarDarkMode(this, isDark());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features that are
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initStatusBar();
        parseIntent();
        setContentView(R.layout.activity_agree_layout);

        // Shrinks the window to its content and centres it, so the activity appears as a box
        // rather than filling the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        agreeView = (TextView) findViewById(R.id.agree_btn);
        notAgreeView = (TextView) findViewById(R.id.do_not_agree_btn);
        agreeView.setOnClickListener(this);
        notAgreeView.setOnClickListener(this);

        topContentView = (TextView) findViewById(R.id.top_content);
        // 设置协议和隐私政策链接样式
        setStringColor(topContentView);
    }

    private boolean isDark() {
        return true;
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
    }

    private void openPrivacy(String title, String url) {
        openPrivacy(title, url, true);
    }

    /**
     * When isExtWebView is true, an implicit ACTION_VIEW intent lets another app show the page.
     * When it is false, the page opens in PrivacyAgreeWebViewActivity with "url" and "title"
     * extras. The two-argument overload always passes true.
     */
    private void openPrivacy(String title, String url, boolean isExtWebView) {
        if (isExtWebView) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            Intent webIntent = new Intent(AgreeActivity.this.getBaseContext(), PrivacyAgreeWebViewActivity.class);
            webIntent.putExtra("url", url);
            webIntent.putExtra("title", title);
            startActivity(webIntent);
        }
    }

    /**
     * 设置隐私保护平台字符串颜色
     */
    private void setPrivacyStringColor(TextView textView) {
        if (textView == null || TextUtils.isEmpty(textView.getText())) {
            return;
        }

        String content = textView.getText().toString();
        // Only the first occurrence gets a link. If indexOf returns -1, setSpannerString returns
        // without changing the text.
        int index = content.indexOf(PRIVACY_BAIDU);
        setSpannerString(textView, content, PRIVACY_BAIDU, index);
    }

    private void setSpannerString(TextView textView, String searchText, String keyword, int index) {
        if (textView == null || TextUtils.isEmpty(searchText) || TextUtils.isEmpty(keyword) || index == -1) {
            return;
        }

        int start;
        int end;
        SpannableString spannableString = new SpannableString(searchText);
        // This link always opens WebViewActivity with a fixed page in the "url" extra, whatever
        // keyword was matched.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent webIntent = new Intent(AgreeActivity.this.getBaseContext(), WebViewActivity.class);
                webIntent.putExtra("url", "http://privacy.example/detail?id=288");
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置带有下划线的样式
                ds.setUnderlineText(true);
            }
        };

        start = index;
        // The span ends before end. Index 5 with an 8-character keyword covers characters 5
        // through 12.
        end = start + keyword.length();
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文本的颜色 -16776961 是蓝色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF0000FF);
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass touches on to a ClickableSpan, so
        // the links would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setStringColor(TextView textView) {
        if (textView == null || TextUtils.isEmpty(textView.getText())) {
            return;
        }

        String content = textView.getText().toString();
        int index1 = content.indexOf(USER_AGREE);
        int index2 = content.indexOf(PRIVACY_JMY);
        // Searching from index2 + 1 finds the second occurrence. If the name sits at 20 and again
        // at 58, index2 is 20 and index3 is 58. If it appears only once, index3 is -1.
        int index3 = content.indexOf(PRIVACY_JMY, index2 + 1);
        setSpannerString(textView, content, USER_AGREE, index1, PRIVACY_JMY, index2, PRIVACY_JMY, index3);
    }

    /**
     * 设置多个字符串颜色
     */
    private void setSpannerString(TextView textView, String content, String word1, int index1, String word2, int index2, String word3, int index3) {
        // Works all or nothing: if any one word is missing, none of the three links is applied and
        // the text stays plain.
        if (textView == null
                || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(word1)
                || index1 == -1
                || TextUtils.isEmpty(word2)
                || index2 == -1
                || TextUtils.isEmpty(word3)
                || index3 == -1) {
            return;
        }

        int start;
        int end;
        SpannableString spannableString = new SpannableString(content);
        // Uses the two-argument openPrivacy, so the agreement opens through an external
        // ACTION_VIEW intent.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPrivacy("使用协议", "https://static.example/bmobile/html/jmyds_use_agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //不显示下划线
                ds.setUnderlineText(false);
            }
        };

        // The second and third spans open the same page. They are still separate objects, because
        // setting one span object again only moves it to the new range.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPrivacy("隐私政策", "https://static.example/bmobile/html/jmyds_secret_agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPrivacy("隐私政策", "https://static.example/bmobile/html/jmyds_secret_agreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        start = index1;
        end = start + word1.length();
        spannableString.setSpan(clickableSpan1, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置文本的颜色  -> 蓝色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#3A52B3"));
        spannableString.setSpan(colorSpan1, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = index2;
        end = start + word2.length();
        spannableString.setSpan(clickableSpan2, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3A52B3")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = index3;
        end = start + word3.length();
        spannableString.setSpan(clickableSpan3, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3A52B3")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saves the preference and makes both consent calls before finish() closes the screen.
            case R.id.agree_btn:
                // 同意
                SharedPreferenceUtils.saveSharedPreferencesValue(AgreeActivity.this, "union_agree_key", "1");
                FH.setAgreePolicy(getApplicationContext(), true);
                DataManager.getInstance().initAgreePrivacy(true);
                finish();
                break;
            // Refusing saves nothing. exitAPP finishes and removes every task of the app.
            case R.id.do_not_agree_btn:
                // 不同意时退出应用
                exitAPP();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and then ends the whole process with System.exit(0).
        // Returning true consumes the key, so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This only finishes the activity and leaves the process running. It applies when back arrives
     * by some path other than onKeyDown.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
