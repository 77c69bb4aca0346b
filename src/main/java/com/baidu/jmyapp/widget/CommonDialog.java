/*
 * A centred alert with one or two buttons, whose title, message, button labels, single-button mode
 * and click listener are set through chained setters before showing. The views are inflated and
 * bound in onCreate, which Dialog runs on the first show. show then reapplies the stored fields
 * through updateViews, so setter calls made between shows take effect on the next show. Button
 * clicks go to the listener when one is set; otherwise they just dismiss the dialog.
 */
package com.baidu.jmyapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

public class CommonDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private Button negativeButton;
    private Button positiveButton;
    private View dividerView;

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private boolean singleButton = false;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener exists, neither button dismisses the dialog, so the listener
                // must call dismiss itself.
                if (listener != null) {
                    listener.onPositiveClick();
                } else {
                    dismiss();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onNegativeClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    private void bindViews() {
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        dividerView = findViewById(R.id.column_line);
    }

    private void updateViews() {
        // Empty or null text hides the title entirely instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
            // The line count is only known after layout, so the gravity choice is posted: two or
            // more lines align left, and a single line is centred.
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    if (messageView.getLineCount() > 1) {
                        messageView.setGravity(Gravity.LEFT);
                    } else {
                        messageView.setGravity(Gravity.CENTER);
                    }
                }
            });
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            // Empty labels fall back to the defaults 确定 and 取消.
            positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }

        // Single-button mode hides the negative button and the divider and drops the positive
        // button's end margin so it fills the row. The cast assumes the buttons sit in a
        // LinearLayout.
        if (singleButton) {
            dividerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)positiveButton.getLayoutParams()).setMarginEnd(0);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSingleButton() {
        return singleButton;
    }

    public interface OnDialogButtonListener {

        void onNegativeClick();

        void onPositiveClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_common);
        // Touches outside the dialog do not cancel it; only the buttons or the back key close it.
        setCanceledOnTouchOutside(false);
        bindViews();
        // updateViews runs here and again in show, so the first show applies the fields twice;
        // both passes set the same values.
        updateViews();

        bindListeners();
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * This field is public, so it can also be assigned directly without setListener.
     */
    public OnDialogButtonListener listener;

    public CommonDialog setListener(OnDialogButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CommonDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    public CommonDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so that the views bound in onCreate exist before the fields are
        // written into them.
        updateViews();
    }
}
