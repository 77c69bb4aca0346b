/*
 * A centred dialog with an optional title, spec line and message, a numeric input, and one or two
 * buttons, configured through chained setters before showing. onCreate runs on the first show; it
 * inflates and binds the views, applies the fields and attaches the listeners, and show reapplies
 * the fields afterwards. There are two separate listeners: listener receives every parsed value of
 * the input, while listener2 receives the button clicks. minValue doubles as placeholder text: the
 * input is cleared of it on focus and has it restored on blur.
 */
package com.baidu.jmyapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

public class EditNumberDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private TextView specView;
    private EditText numEdit;
    private Button negativeButton;
    private Button positiveButton;
    private View dividerView;

    /**
     * Receives the parsed input after each edit. It is separate from listener2, which handles the
     * buttons.
     */
    private OnNumberChangedListener listener;
    private String title;
    private String spec;
    private String message;
    private String positiveText;
    private String negativeText;
    private long minValue = 0;
    private long maxValue = 9999999;
    private boolean singleButton = false;

    public EditNumberDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog, even when no listener is set, so the owner
                // of listener2 must close it.
                if (listener2 != null) {
                    listener2.onPositiveClick();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener2 != null) {
                    listener2.onNegativeClick();
                }
            }
        });

        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Empty input is reported as 0 rather than skipped.
                    if (TextUtils.isEmpty(s.toString())) {
                        listener.onNumberChanged(0);
                    } else {
                        long number = 0;
                        // Text that is not a valid long, such as a lone minus sign or a value
                        // beyond Long.MAX_VALUE, throws here and is reported as 0.
                        try {
                            number = Long.parseLong(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        listener.onNumberChanged(number);
                    }
                }
            }
        });

        numEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Setting the text inside this callback fires afterTextChanged, so the number
                // listener hears these changes too. For example, with setRange(1, 99) and the text
                // "1", focusing clears the field and reports 0. Leaving the field empty then
                // reports 1 once "1" is restored.
                if (hasFocus) {
                    // 获取焦点时，如果值等于初始值，清除提示
                    if (String.valueOf(minValue).equals(numEdit.getText().toString())) {
                        numEdit.setText("");
                    }
                } else {
                    // 失焦时，若无值，恢复初始值
                    if (TextUtils.isEmpty(numEdit.getText())) {
                        numEdit.setText(String.valueOf(minValue));
                    }
                }
            }
        });
    }

    private void bindViews() {
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        specView = findViewById(R.id.spec);
        numEdit = findViewById(R.id.num_edit);
        messageView = findViewById(R.id.message);
        dividerView = findViewById(R.id.column_line);
    }

    private void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The spec line is shown only when it is non-empty, as with the title and message.
        if (!TextUtils.isEmpty(spec)) {
            specView.setText(spec);
            specView.setVisibility(View.VISIBLE);
        } else {
            specView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定");
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消");
        }

        // In single-button mode the negative button and divider are hidden and the positive
        // button's end margin is removed. The cast assumes the buttons sit in a LinearLayout.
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

    public interface OnEditDialogButtonListener {

        void onNegativeClick();

        void onPositiveClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_common_edit);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        bindViews();
        updateViews();

        bindListeners();
    }

    public EditNumberDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public EditNumberDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * This field is public, so callers can also assign it directly instead of going through
     * setListener.
     */
    public OnEditDialogButtonListener listener2;

    public EditNumberDialog setListener(OnEditDialogButtonListener listener) {
        this.listener2 = listener;
        return this;
    }

    public EditNumberDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public EditNumberDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    public EditNumberDialog setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    /**
     * minNumber becomes the placeholder value that the focus listener clears and restores.
     */
    public EditNumberDialog setRange(long minNumber, long maxNumber) {
        this.minValue = minNumber;
        this.maxValue = maxNumber;
        return this;
    }

    @Override
    public void show() {
        // The fields are reapplied after super.show, so setters called after the first show take
        // effect.
        super.show();
        updateViews();
    }

    public EditNumberDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public interface OnNumberChangedListener {
        void onNumberChanged(long value);
    }

    /**
     * Registered separately from setListener, so both listeners may be set at once.
     */
    public EditNumberDialog setOnNumberChangedListener(OnNumberChangedListener l) {
        listener = l;
        return this;
    }
}
