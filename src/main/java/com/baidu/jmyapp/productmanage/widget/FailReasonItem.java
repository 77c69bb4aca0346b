/*
 * Shows one line of failure-reason text in an inflated warning-item layout. Each constructor
 * stores the context and inflates the layout through initView, after which setFailReason fills the
 * text view.
 */
package com.baidu.jmyapp.productmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

public class FailReasonItem extends RelativeLayout {

    private TextView reasonText;

    private Context context;

    public FailReasonItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FailReasonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FailReasonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflating with this as the root and attaching makes the layout's views children of this
        // RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.shop_dialog_warning_item_layout, this);
        reasonText = (TextView) findViewById(R.id.shop_warning_textview);
    }

    public void setFailReason(String failText) {
        // If the layout has no view with that id, the field is null and the text is dropped
        // without error.
        if (reasonText != null) {
            reasonText.setText(failText);
        }
    }

}
