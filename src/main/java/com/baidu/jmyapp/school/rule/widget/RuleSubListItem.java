/*
 * One clickable rule row under an expanded menu: it inflates its layout, holds a title, an arrow
 * and a bottom divider, and stores the id of the rule it shows.
 */
package com.baidu.jmyapp.school.rule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.jmyapp.R;

public class RuleSubListItem extends RelativeLayout {

    /**
     * Set by RuleListItem when the row is built; the tap handler there uses the rule item's own
     * id.
     */
    private long      ruleId;
    private AppCompatImageView arrowIcon;
    private TextView           text;
    private Context            context;
    private View divider;

    public RuleSubListItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RuleSubListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RuleSubListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void onViewsBound() {
    }

    public void initView() {
        LayoutInflater.from(getContext())
                      .inflate(R.layout.school_rule_sub_list_item_layout, this);
        text = findViewById(R.id.rule_sub_list_item_text);
        arrowIcon = findViewById(R.id.rule_sub_list_item_arrow_ic);
        divider = findViewById(R.id.rule_sub_list_divider);
        onViewsBound();
    }

    /**
     * RuleListItem calls this only on the last row of a list, so no line is drawn under the final
     * row.
     */
    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    /**
     * Does nothing if the arrow view was not found in the layout or the context is null.
     */
    public void setImage(int resId){
        if (arrowIcon != null && context != null) {
            arrowIcon.setImageResource(resId);
        }
    }

    public void setText(String text){
        if (this.text != null) {
            this.text.setText(text);
        }
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }
}
