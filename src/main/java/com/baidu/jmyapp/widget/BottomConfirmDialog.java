/*
 * A bottom-docked confirmation dialog with a transparent window background, a slide-up animation,
 * a confirm button and a close icon. The constructor inflates the layout and binds the views
 * through initViews before the window is styled. showHighlighted then fills in the text, colours
 * one substring blue and shows the dialog. A confirm click goes to the registered listener, or
 * dismisses the dialog when no listener is set.
 */
package com.baidu.jmyapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomConfirmDialog extends Dialog {

    private TextView titleView;
    private TextView contentTextView;
    private TextView confirmButton;
    private ImageView closeButton;
    private OnPositiveClickListener listener;

    public interface OnPositiveClickListener {

        void onPositiveClick(View v);
    }

    public BottomConfirmDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogTheme);
    }

    public BottomConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // 填充对话框的布局
        setContentView(getLayoutId());
        initViews();
        // 获取对话框所在的窗体
        Window dialogWindow = getWindow();
        // 设置Dialog从窗体底部弹出
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The transparent drawable replaces the theme's window background, so the layout's own
            // background is what appears.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        }
    }

    protected BottomConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public int getLayoutId() {
        return R.layout.dialog_common_bottom_confirm_layout;
    }

    public void initViews() {
        //设置动画
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_bootm_up_anim);

        //初始化控件
        titleView = findViewById(R.id.tvTitle);
        contentTextView = findViewById(R.id.tvTips);
        confirmButton = findViewById(R.id.tvConfirm);
        closeButton = findViewById(R.id.ivClose);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a listener set, the dialog is not dismissed here; the listener decides
                // whether to close it.
                if (listener != null) {
                    listener.onPositiveClick(v);
                } else {
                    BottomConfirmDialog.this.dismiss();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomConfirmDialog.this.dismiss();
            }
        });
    }

    public void setOnPositiveClickListener(OnPositiveClickListener l) {
        listener = l;
    }

    /**
     * Only the first occurrence of specString is coloured. For example, content "Remove 2 items"
     * with specString "2" gives start 7 and end 8. If specString is absent, indexOf returns -1,
     * start stays negative and no span is added.
     */
    public void showHighlighted(String content, String specString, String confirmText) {
        int start = -1;
        int end = -1;

        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(specString)) {
                start = content.indexOf(specString);
                end = start + specString.length();
            }
        }

        SpannableString spannableString = new SpannableString(content);
        if (start >= 0) {
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range take the
            // blue colour too.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.BLUE),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }

        contentTextView.setText(spannableString);
        // Each call replaces the button label, and the dialog is shown right after the text is
        // set.
        confirmButton.setText(confirmText);
        show();
    }
}
