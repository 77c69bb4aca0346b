/*
 * Bottom dialog that shows a phone number and lets the user confirm dialing. The caller sets a
 * listener and the number. A tap on the dial button reports SELECT_DIAL to the listener, and every
 * button tap dismisses the dialog.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 拨打电话选择弹窗
 */
public class DialChooseDialog extends BaseBottomDialog implements View.OnClickListener {
    //选择拨打
    public static final int SELECT_DIAL = 0;
    //选择取消
    public static final int SELECT_CANCEL = 1;
    private DialChooseListener listener;

    private TextView numberText;

    public DialChooseDialog(@NonNull Context context) {
        super(context);
    }

    public DialChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialChooseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_dial_choose;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dial_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        // Kept so setPhoneNumber can update it later, which means setPhoneNumber needs initViews
        // to have run first; before that numberText is still null.
        numberText = findViewById(R.id.dial_num);
    }

    public void setListener(DialChooseListener listener) {
        this.listener = listener;
    }

    public void setPhoneNumber(String number) {
        StringBuilder builder = new StringBuilder();
        // The label is the prefix "拨打 " (dial) followed by the number as returned by
        // Utils.getFormatPhoneNum.
        builder.append("拨打 ").append(Utils.getFormatPhoneNum(number));
        numberText.setText(builder.toString());
    }

    @Override
    public void onClick(View v) {
        // Only the dial button notifies the listener; the cancel button falls through to dismiss
        // alone.
        if (v.getId() == R.id.dial_btn) {
            if (listener != null) listener.onSelected(SELECT_DIAL);
        }
        this.dismiss();
    }

    public interface DialChooseListener {
        void onSelected(int select);
    }
}
