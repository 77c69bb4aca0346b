/*
 * Shows the about screen: a styled title bar, a version line, and rows that open the use
 * agreement, the privacy policy, a fixed external page and the phone dialer. initView binds the
 * views and attaches every click handler. initData does nothing.
 */
package com.baidu.jmyapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.AppBaseActivity;

public class AboutActivity extends AppBaseActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();

    View useView;
    View privacyView;
    View beianCode;
    View icLogo;
    View hotlineView;
    TextView titleTextView;

    long[] hints = new long[7];

    /**
     * Makes the title bar white, with a back button and dark title text. An empty or null title
     * skips all of this and leaves the bar unchanged.
     */
    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        setTitleText(title);
        setTitleBarBackground(R.color.color_white);
        setLeftButtonDrawable(R.mipmap.web_title_back);
        setLeftButtonVisibility(View.VISIBLE);
        setTitleColorId(R.color.color_1F1F1F);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_about_layout;
    }

    @Override
    protected void initView() {

        titleTextView = findViewById(R.id.main_title_text);
        useView = findViewById(R.id.about_use_item);
        privacyView = findViewById(R.id.about_privacy_item);
        beianCode = findViewById(R.id.footer_beian_code);
        icLogo = findViewById(R.id.ic_img_view);
        hotlineView = findViewById(R.id.about_service_hotline_item);

        setTitle("关于");

        // Joins the app name, " V" and the version name. An app named Shop at version 2.3.0 shows
        // "Shop V2.3.0".
        String versionStr = getResources().getString(R.string.app_name) + " V" + Utils.getVersionName();
        titleTextView.setText(versionStr);

        // Reports the tap through StatWrapper.onEvent, then starts PrivacyAgreeWebViewActivity
        // with the page address in the "url" extra and its heading in "title".
        useView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatWrapper.onEvent(AboutActivity.this, "about-us-agreement", "关于我们页面使用协议");
                Intent webIntent = new Intent(AboutActivity.this.getBaseContext(), PrivacyAgreeWebViewActivity.class);
                webIntent.putExtra("url", "https://static.example/bmobile/html/jmyds_use_agreement.html");
                webIntent.putExtra("title", "使用协议");
                startActivity(webIntent);
            }
        });

        // Works the same way as the agreement row, with its own event key and the privacy policy
        // page.
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatWrapper.onEvent(AboutActivity.this, "about-us-private", "关于我们页面隐私政策");
                Intent webIntent = new Intent(AboutActivity.this.getBaseContext(), PrivacyAgreeWebViewActivity.class);
                webIntent.putExtra("url", "https://static.example/bmobile/html/jmyds_secret_agreement.html");
                webIntent.putExtra("title", "隐私政策");
                startActivity(webIntent);
            }
        });

        // Opens a fixed web page with an implicit ACTION_VIEW intent, so an app outside this one
        // shows it.
        beianCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://beian.miit.gov.cn/#/home") ;
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        // Passes the hotline number to Utils.dialPhoneNum, with this activity as the context.
        hotlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.dialPhoneNum(AboutActivity.this, "400-000-0000");
            }
        });


    }

    @Override
    protected void initData() {
    }

    /**
     * Returns true for the isDark hook of AppBaseActivity.
     */
    @Override
    protected boolean isDark() {
        return true;
    }

}
