/*
 * A dialog base that inflates a layout chosen by the subclass and lets the subclass bind its
 * views. It then docks the window at the bottom of the screen at the full display width.
 * Subclasses provide getLayoutId and initViews.
 */
package com.baidu.jmyapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseBottomDialog extends Dialog {

    public BaseBottomDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogTheme);
    }

    public BaseBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // 填充对话框的布局
        setContentView(getLayoutId());
        // getLayoutId and initViews run inside this constructor, before any subclass field
        // initializers run, so they must not rely on subclass fields.
        initViews();
        // 获取对话框所在的窗体
        Window dialogWindow = getWindow();
        // 设置Dialog从窗体底部弹出
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getAttributes().width = context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    protected BaseBottomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
