/*
 * Bottom dialog for switching between online and offline. updateStatus marks the current state by
 * coloring the two option labels, and shows or hides their tip texts. Tapping the online or
 * offline row reports SELECT_ONLINE or SELECT_OFFLINE to the optional listener, and every tap,
 * cancel included, dismisses.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 切换在离线选择弹窗
 */
public class StatusChooseDialog extends BaseBottomDialog implements View.OnClickListener {
    //选择在线
    public static final int SELECT_ONLINE = 0;
    //选择离线
    public static final int SELECT_OFFLINE = 1;
    //选择取消
    public static final int SELECT_CANCEL = 2;

    private int selectedStatus = 0;
    private StatusChooseListener listener;

    public StatusChooseDialog(@NonNull Context context) {
        super(context);
    }

    public StatusChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected StatusChooseDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_status_choose;
    }

    @Override
    public void initViews() {
        // Clicks are taken on the ll_online and ll_offline rows, while updateStatus styles
        // separate label views, go_online_btn and go_offline_btn.
        findViewById(R.id.ll_online).setOnClickListener(this);
        findViewById(R.id.ll_offline).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    public void setListener(StatusChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Views are looked up by id on each call, so this works only after the layout is set. Example:
     * status 1 gives the online label #2D55FF and the offline label #1F1F1F; any other value, 0
     * included, swaps the two colors.
     */
    public void updateStatus(int status, boolean isDropped) {
        if (status == 1) {
            ((TextView) findViewById(R.id.go_online_btn)).setTextColor(Color.parseColor("#2D55FF"));
            ((TextView) findViewById(R.id.go_offline_btn)).setTextColor(Color.parseColor("#1F1F1F"));
        } else {
            ((TextView) findViewById(R.id.go_online_btn)).setTextColor(Color.parseColor("#1F1F1F"));
            ((TextView) findViewById(R.id.go_offline_btn)).setTextColor(Color.parseColor("#2D55FF"));
        }
        // isDropped either shows both tip texts together or hides both with GONE; no value shows
        // just one.
        if (isDropped) {
            ((TextView) findViewById(R.id.go_online_btn_tips)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.go_offline_btn_tips)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.go_online_btn_tips)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.go_offline_btn_tips)).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel button matches neither id, so it dismisses without calling the listener.
        if (v.getId() == R.id.ll_online) {
            if (listener != null) listener.onSelected(SELECT_ONLINE);
        } else if (v.getId() == R.id.ll_offline) {
            if (listener != null) listener.onSelected(SELECT_OFFLINE);
        }
        this.dismiss();
    }

    public interface StatusChooseListener {
        void onSelected(int select);
    }
}
