/*
 * Setting row that inflates setting_item_layout into itself and exposes its title text and toggle.
 * Every constructor calls initView, which inflates the layout, looks up the views, attaches a
 * no-op check listener and then calls the onViewInflated hook. The hook runs inside the
 * constructor, before any subclass fields are initialised.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.jmyapp.R;

public class SettingItemView extends RelativeLayout {

    private TextView titleView;
    private ToggleButton toggleButton;
    private Context context;

    public SettingItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.setting_item_layout, this);
        titleView = findViewById(R.id.setting_item_text);
        toggleButton = findViewById(R.id.setting_item_toggle);
        // A ToggleButton holds one change listener, so setOnCheckedChangeListener replaces this
        // empty one.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        onViewInflated();
    }

    public boolean isToggleChecked() {
        return toggleButton.isChecked();
    }

    public void setChecked(boolean checked) {
        // CompoundButton notifies the listener when this changes the checked state.
        toggleButton.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        toggleButton.setOnCheckedChangeListener(listener);
    }


    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Empty hook for subclasses, called from initView.
     */
    public void onViewInflated() {
    }

    public void setText(String text) {
        if (null != titleView) {
            titleView.setText(text);
        }
    }
}
