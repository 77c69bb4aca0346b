/*
 * Expandable row for one rule menu: a title, an arrow, and a container of RuleSubListItem rows.
 * subItemsVisible mirrors the container's visibility and picks the up or down arrow, so all
 * showing and hiding must go through setSubItemsVisibility. setRuleItemList rebuilds the rows from
 * fetched rules and keeps the list. isSubItemsEmpty checks that list to decide whether a tap needs
 * a fetch, and menuId records which menu to fetch for.
 */
package com.baidu.jmyapp.school.rule.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.school.RuleContentActivity;
import com.baidu.jmyapp.school.rule.bean.GetRuleListResponse.RuleItem;

import java.util.ArrayList;
import java.util.List;

public class RuleListItem extends RelativeLayout {

    private AppCompatImageView     arrowIcon;
    private TextView               text;
    private Context                context;
    /**
     * Starts false, so a new row counts as collapsed whatever the layout file sets for the
     * container.
     */
    private boolean                subItemsVisible;
    private LinearLayout           subWrap;
    private List<RuleItem> ruleItemList;

    public RuleListItem(Context context) {
        super(context);
        this.subItemsVisible = false;
        this.context = context;
        this.ruleItemList = new ArrayList<>();
        initView();
    }

    /**
     * Unlike the one-argument constructor, this leaves ruleItemList null; isSubItemsEmpty treats
     * null as empty.
     */
    public RuleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RuleListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void onViewsBound() {
    }

    public void initView() {
        LayoutInflater.from(getContext())
                      .inflate(R.layout.school_rule_list_item_layout, this);
        text = findViewById(R.id.rule_list_item_text);
        arrowIcon = findViewById(R.id.rule_list_item_arrow_ic);
        subWrap = findViewById(R.id.rule_list_item_sub_wrap);
        onViewsBound();
    }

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

    /**
     * Any value other than VISIBLE, including INVISIBLE, counts as hidden and shows the down
     * arrow.
     */
    public void setSubItemsVisibility(int visibility){
        subWrap.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            subItemsVisible = true;
        } else {
            subItemsVisible = false;
        }
        if (subItemsVisible) {
            arrowIcon.setImageResource(R.drawable.icon_up_arrow);
        } else {
            arrowIcon.setImageResource(R.drawable.icon_down_arrow);
        }
    }

    public long getMenuId() {
        return menuId;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }
    private long menuId;

    public void setRuleItemList(
            List<RuleItem> ruleItemList) {
        // Keeps the list so that a later collapse and expand reuses these rows without another
        // request.
        this.ruleItemList = ruleItemList;
        subWrap.removeAllViews();
        int size = ruleItemList.size();
        // index counts rows in order; with 3 rules, index reaches 2, which is size - 1, on the
        // third rule, and only that row hides its divider.
        int index = 0;
        for (RuleItem item : ruleItemList) {
            RuleSubListItem subListItem = new RuleSubListItem(getContext());
            subListItem.setText(item.ruleName);
            subListItem.setRuleId(item.ruleId);
            // Each row's tap opens RuleContentActivity with the rule id as a long extra named
            // rule_id, using the context given at construction.
            subListItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, RuleContentActivity.class);
                    intent.putExtra("rule_id", item.ruleId);
                    context.startActivity(intent);
                }
            });
            // the last entry has no divider below it
            if (index == size - 1) {
                subListItem.hideDivider();
            }
            subWrap.addView(subListItem);
            index ++;
        }
    }

    public boolean isSubItemsEmpty() {
        return ruleItemList == null || ruleItemList.size() == 0;
    }

    public boolean isSubItemsVisible() {
        return subItemsVisible;
    }
}
