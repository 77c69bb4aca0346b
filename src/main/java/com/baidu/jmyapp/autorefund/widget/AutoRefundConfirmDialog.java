/*
 * Modal confirmation dialog whose body is an HTML string rendered into a TextView, with agree and
 * cancel buttons that forward to an optional listener. Callers chain setContent, setTipText and
 * setListener before showing. onCreate inflates the layout, binds views, renders the content and
 * wires the clicks. show renders again, so content set after the dialog was created is picked up.
 */
package com.baidu.jmyapp.autorefund.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.commonlib.util.HtmlDocUtil;
import com.baidu.jmyapp.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AutoRefundConfirmDialog extends Dialog {

    private TextView titleView;
    private TextView contentTextView;
    private String content;

    private Button agreeButton;
    private Button cancelButton;
    private String tipText;

    /**
     * May be null; the buttons then do nothing when clicked.
     */
    public OnConfirmListener listener;

    public AutoRefundConfirmDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * Null or empty content hides the text view. Otherwise the HTML is parsed with Jsoup, adjusted
     * by HtmlDocUtil, serialised back with a doctype prefix and turned into styled text by
     * Html.fromHtml. It needs bindViews to have run first, since contentTextView is used directly.
     */
    private void renderContent() {
        if (!TextUtils.isEmpty(content)) {
            contentTextView.setVisibility(View.VISIBLE);
            Document document = Jsoup.parse(content);
            HtmlDocUtil.fixHtmlContent(document);
            final String textHtml = "<!DOCTYPE html>\n" + document.outerHtml();
            contentTextView.setText(Html.fromHtml(textHtml));
        } else {
            contentTextView.setVisibility(View.GONE);

        }

    }

    /**
     * Neither button dismisses the dialog itself, so it stays open unless the listener closes it.
     */
    public interface OnConfirmListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public String getContent() {
        return content;
    }

    public String getTipText() {
        return tipText;
    }

    /**
     * The new content is shown on the next show call, because show re-renders it.
     */
    public AutoRefundConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public AutoRefundConfirmDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public AutoRefundConfirmDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_auto_refund_turn_on_confirm);
        // Taps outside the window do not close it, so the dialog stays until a button handler
        // acts.
        setCanceledOnTouchOutside(false);
        // bindViews must come first, because renderContent and bindClicks use the fields it fills.
        bindViews();
        renderContent();
        bindClicks();
    }

    private void bindViews() {
        agreeButton = findViewById(R.id.agree_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        titleView = findViewById(R.id.title);
        contentTextView = findViewById(R.id.confirm_content);
    }

    @Override
    public void show() {
        // On the first call super.show runs onCreate, so contentTextView exists before
        // renderContent runs here; the first show therefore renders the content twice.
        super.show();
        renderContent();
    }

    private void bindClicks() {
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onPositiveClick();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onNegativeClick();
                }
            }
        });
    }


}
