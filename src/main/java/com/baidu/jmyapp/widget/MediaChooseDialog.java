/*
 * Bottom dialog for choosing how to get media for an upload: camera, video or file. Each button
 * reports its constant to the optional listener and then dismisses. setVideoSupported can hide the
 * video option and change the title to match.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 上传视频文件选择获取方式
 */
public class MediaChooseDialog extends BaseBottomDialog implements View.OnClickListener {
    //拍摄
    public static final int SELECT_CAMERA = 0;
    /**
     * Codes sent to MediaChooseListener.onSelected alongside SELECT_CAMERA; each button id in
     * onClick maps to exactly one of them.
     */
    public static final int SELECT_VIDEO = 1;
    public static final int SELECT_FILE = 2;
    private TextView cameraBtn;
    private TextView videoBtn;
    private TextView fileBtn;
    /**
     * Kept so setVideoSupported can retitle the dialog.
     */
    private TextView titleView;
    private MediaChooseListener listener;

    public MediaChooseDialog(@NonNull Context context) {
        super(context);
    }

    public MediaChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MediaChooseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_pic_choose;
    }

    @Override
    public void initViews() {
        cameraBtn = findViewById(R.id.camera_btn);
        cameraBtn.setOnClickListener(this);
        fileBtn = findViewById(R.id.file_btn);
        fileBtn.setOnClickListener(this);
        videoBtn = findViewById(R.id.video_btn);
        videoBtn.setOnClickListener(this);
        titleView = findViewById(R.id.title);
    }

    public void setListener(MediaChooseListener listener) {
        this.listener = listener;
    }

    /*
     *设置视频是否可以上传
     * */
    public void setVideoSupported(boolean supported) {
        // Needs initViews to have run, since videoBtn and titleView are assigned there. When video
        // is unsupported, the video button is GONE and the title reads "选择图片" (choose picture).
        // When supported, the button comes back and the title reads "选择图片/视频" (choose
        // picture/video).
        if (!supported) {
            videoBtn.setVisibility(View.GONE);
            titleView.setText("选择图片");
        } else {
            videoBtn.setVisibility(View.VISIBLE);
            titleView.setText("选择图片/视频");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_btn) {
            if (listener != null) listener.onSelected(SELECT_CAMERA);
        } else if (v.getId() == R.id.file_btn) {
            if (listener != null) listener.onSelected(SELECT_FILE);
        } else if (v.getId() == R.id.video_btn) {
            if (listener != null) listener.onSelected(SELECT_VIDEO);
        }
        // Reached for every registered button, so each tap closes the dialog whether or not a
        // listener is set.
        this.dismiss();
    }

    public interface MediaChooseListener {
        void onSelected(int select);
    }
}
