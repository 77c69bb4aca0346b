/*
 * Shows an activity styled as a bottom dialog that displays a title and body text taken from its
 * launching intent under EXTRA_TITLE and EXTRA_CONTENT, with a close control that finishes it.
 */
package com.baidu.jmyapp.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.widget.base.BaseActivityDialog;

import androidx.annotation.Nullable;

/**
 * 底部弹窗
 */
public class BottomDialog2 extends BaseActivityDialog {
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(
            @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent the method returns before setContentView, so the activity shows no
        // layout.
        if (getIntent() == null) {
            return;
        }
        setContentView(R.layout.dialog_bottom_layout);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v) {
                finish();
            }
        });

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // The container is sized to 60% of the screen height, e.g. 2000 px tall gives 1200. The
        // params object is changed in place before the first layout pass.
        int dlgHeight = (int) (screenHeight * 0.6);
        LayoutParams params = findViewById(R.id.dialog_container).getLayoutParams();
        params.height = dlgHeight;

        // A missing extra yields null, which the TextViews show as empty text.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);

        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
    }
}
