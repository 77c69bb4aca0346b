/*
 * Bottom dialog asking the user to confirm exiting. Each of its two buttons reports a choice to
 * the optional listener and then dismisses the dialog: SELECT_EXIT for the exit button,
 * SELECT_CANCEL for the cancel button.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.View;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 退出确认弹窗
 */
public class ExitConfirmDialog extends BaseBottomDialog implements View.OnClickListener {
    //选择退出
    public static final int SELECT_EXIT = 0;
    //选择取消
    public static final int SELECT_CANCEL = 1;
    private ExitChooseListener listener;

    public ExitConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public ExitConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExitConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_exit_confirm;
    }

    @Override
    public void initViews() {
        findViewById(R.id.exit_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    public void setListener(ExitChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, so it runs while the dialog is still showing;
        // with no listener set, either button only dismisses.
        if (v.getId() == R.id.exit_btn) {
            if (listener != null) listener.onSelected(SELECT_EXIT);
        } else if (v.getId() == R.id.cancel_btn) {
            if (listener != null) listener.onSelected(SELECT_CANCEL);
        }
        this.dismiss();
    }

    /**
     * Receives SELECT_EXIT (0) or SELECT_CANCEL (1) from onClick.
     */
    public interface ExitChooseListener {
        void onSelected(int select);
    }
}
