/*
 * Bottom dialog asking where a picture should come from: the album or the camera. The two choice
 * buttons report SELECT_CHOOSE or SELECT_CAMERA to the optional listener, and all three buttons,
 * cancel included, dismiss the dialog.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.View;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 选择图片以哪种方式获取
 */
public class PicSourceDialog extends BaseBottomDialog implements View.OnClickListener {
    //相册
    public static final int SELECT_CHOOSE = 0;
    //相机
    public static final int SELECT_CAMERA = 1;
    //取消
    public static final int SELECT_CANCEL = 2;
    private PicSourceListener listener;

    public PicSourceDialog(@NonNull Context context) {
        super(context);
    }

    public PicSourceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PicSourceDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_pic_choose_v2;
    }

    @Override
    public void initViews() {
        // All three buttons share this dialog as their click handler; onClick tells them apart by
        // view id.
        findViewById(R.id.go_choose_btn).setOnClickListener(this);
        findViewById(R.id.go_camera_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    public void setListener(PicSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cancel button matches neither branch, so it only dismisses and the listener is not
        // called.
        if (v.getId() == R.id.go_choose_btn) {
            if (listener != null) listener.onSelected(SELECT_CHOOSE);
        } else if (v.getId() == R.id.go_camera_btn) {
            if (listener != null) listener.onSelected(SELECT_CAMERA);
        }
        this.dismiss();
    }

    /**
     * Receives SELECT_CHOOSE (0) or SELECT_CAMERA (1) from onClick; the listener runs before the
     * dialog is dismissed.
     */
    public interface PicSourceListener {
        void onSelected(int select);
    }
}
