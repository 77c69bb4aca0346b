/*
 * Dialog that shows a title and HTML policy text, and requires the user to tick an agree box
 * before the agree button does anything. agreed tracks the box, and confirmed records that the
 * button has fired. Once confirmed, the box cannot be unticked and further button taps are ignored
 * until resetAgreeProgress clears the flag. Content is rendered again on each show, so a
 * setContent call before show takes effect.
 */
package com.baidu.jmyapp.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 引导文件对话框
 */

public class PolicyDialog extends Dialog {
    /**
     * 标题
     */
    private String title;

    /**
     * 文件内容
     */
    private String content;

    private TextView titleView;
    /**
     * Renders the content as HTML and is hidden when the content is empty.
     */
    private WebView messageView;
    private Button agreeButton;

    private View agreeRadioButton;
    private ImageView agreeRadio;

    private View agreeProgressView;
    /**
     * 接收用户的点击操作
     */
    public OnPositiveClickListener positiveClickListener;

    /**
     * True while the box is ticked. It starts false, so the button does nothing until the user
     * ticks the box.
     */
    private boolean agreed = false;
    /**
     * Set on the first accepted tap and kept until resetAgreeProgress, which blocks repeated
     * callbacks.
     */
    private boolean confirmed = false;


    public PolicyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindAgreeButton() {
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with the box unticked, or after confirmation, does nothing, so the
                // listener fires once per confirmation cycle.
                if (agreed && !confirmed) {
                    confirmed = true;
                    agreeProgressView.setVisibility(View.VISIBLE);
                    // The field is read once into a local, so the null check and the call use the
                    // same listener.
                    OnPositiveClickListener listener = positiveClickListener;
                    if (listener != null) {
                        listener.onPositiveClick();
                    }
                }
            }
        });
    }

    private void initViews() {
        agreeRadio = (ImageView) findViewById(R.id.agree_radio);
        agreeRadioButton = findViewById(R.id.agree_radio_btn);
        agreeProgressView = findViewById(R.id.agree_progress);

        agreeButton = (Button) findViewById(R.id.agree_btn);

        titleView = (TextView) findViewById(R.id.title);
        messageView = (WebView) findViewById(R.id.message);
        setupWebView(messageView);

        //同意协议框的点击事件
        agreeRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed) {
                    if (confirmed) {
                        //已确认后不能取消勾选
                        return;
                    }

                    // Unticking switches the button to a disabled-looking background. The button
                    // stays clickable, but the agreed check blocks it.
                    agreeRadio.setImageResource(R.drawable.home_policy_dialog_agree_off);
                    agreeButton.setBackgroundResource(R.drawable.btn_view_blue_disable_bg_2);
                } else {
                    agreeRadio.setImageResource(R.drawable.home_policy_dialog_agree_on);
                    agreeButton.setBackgroundResource(R.drawable.btn_view_blue_bg);
                }
                agreed = !agreed;
            }
        });
    }

    /**
     * Needs the views from onCreate. The content is parsed with Jsoup, adjusted by HtmlDocUtil,
     * prefixed with an HTML5 doctype and loaded with no base URL.
     */
    private void loadContent() {
        if (!TextUtils.isEmpty(content)) {
            messageView.setVisibility(View.VISIBLE);
            Document document = Jsoup.parse(content);
            HtmlDocUtil.fixHtmlContent(document);

            final String PREFIX_HTML_DOC = "<!DOCTYPE html>\n";
            String htmlDoc = PREFIX_HTML_DOC + document.outerHtml();

            messageView.loadDataWithBaseURL(null, htmlDoc, "text/html", "UTF-8", null);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void setupWebView(WebView webView) {
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off, so scripts inside the policy HTML do not run.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 获取提示文件内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取对话框标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * agreeProgressView is assigned in onCreate, so this needs the dialog to have been created.
     * The box stays ticked, so one more tap on the button fires the listener again.
     */
    public void resetAgreeProgress() {
        confirmed = false;
        agreeProgressView.setVisibility(View.GONE);
    }

    /**
     * 设置提示文件内容
     */
    public PolicyDialog setContent(String content) {
        // Only stored here. The WebView picks it up the next time show runs.
        this.content = content;
        return this;
    }

    /**
     * 设置点击事件
     */
    public PolicyDialog setPositiveClickListener(OnPositiveClickListener listener) {
        this.positiveClickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_home_policy);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initViews();
        loadContent();
        bindAgreeButton();
    }

    @Override
    public void show() {
        // On the first call, Dialog.show runs onCreate, which already loads the content, so the
        // first show loads it twice. Later shows reload whatever setContent last stored.
        super.show();
        loadContent();
        if (title != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置对话框标题
     */
    public PolicyDialog setTitle(String title) {
        // A String argument selects this overload over Dialog's CharSequence setTitle. Before
        // onCreate, titleView is null, so the title is only stored here and applied in show.
        this.title = title;
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
        return this;
    }

    public interface OnPositiveClickListener {
        /**
         * 确定点击事件需要实现的方法
         */
        void onPositiveClick();
    }
}
