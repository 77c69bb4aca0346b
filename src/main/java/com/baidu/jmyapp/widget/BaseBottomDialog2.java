/*
 * Template for bottom dialogs that share one frame layout with a title, a close button and a
 * content slot. It gives BaseBottomDialog its layout id and view setup, and asks each subclass for
 * three things: the title text, a content view to insert, and a setupContent step. Tapping the
 * root container or the close button dismisses the dialog.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseBottomDialog2 extends BaseBottomDialog {

    public BaseBottomDialog2(@NonNull Context context) {
        super(context);
    }

    public BaseBottomDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseBottomDialog2(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_jmy_base_bottom_layout;
    }

    public abstract String getTitle();

    public abstract View createContentView();

    public abstract void setupContent();

    @Override
    public void initViews() {
        getWindow().setWindowAnimations(R.style.dialog_bootm_up_anim);

        findViewById(R.id.root_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBottomDialog2.this.dismiss();
            }
        });
        ((TextView) findViewById(R.id.title)).setText(getTitle());

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBottomDialog2.this.dismiss();
            }
        });


        ((ViewGroup) findViewById(R.id.content_container)).addView(createContentView());

        // Runs last, after the content view is in the hierarchy, so subclasses can find their own
        // views with findViewById here.
        setupContent();

    }

}
