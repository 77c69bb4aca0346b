/*
 * DropDownMenu variant whose tabs are icon-only containers inflated from drawable_dropdown_tab.
 * With no title view, getTabTitleView returns null. setDropDownListItemSelected always updates tab
 * 0.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.jmyapp.R;

import androidx.annotation.Nullable;

public class SingleImageDropDownMenu extends DropDownMenu {

    public SingleImageDropDownMenu(Context context) {
        super(context);
    }

    public SingleImageDropDownMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleImageDropDownMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addTab(String tab) {
        // Inflated without a parent, so the layout params are set explicitly below. The root must
        // be a RelativeLayout for the casts to work.
        View container = LinearLayout.inflate(getContext(), R.layout.drawable_dropdown_tab, null);
        ImageView tabIcon = container.findViewById(R.id.tab_icon);
        tabIcon.setImageResource(R.drawable.drop_down_menu_icon);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A lone first tab is centred at full width. When the next tab is added, the first is
        // given weight 1 to share the row; the new container keeps MATCH_PARENT without a weight.
        if (getChildCount() == 0) {
            containerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ((RelativeLayout) container).setGravity(Gravity.CENTER);
        }else {
            // 让第一个标签内容居中，并在LinearLayout中占满宽度
            RelativeLayout firstChild = (RelativeLayout)this.getChildAt(0);
            firstChild.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams firstChildParams =(LinearLayout.LayoutParams) firstChild.getLayoutParams();
            firstChildParams.width =  LayoutParams.MATCH_PARENT;
            firstChildParams.weight = 1.0f;
        }

        container.setLayoutParams(containerParams);
        // 为容器设置点击监听
        container.setOnClickListener(new TabClickListener(getChildCount()));
        addView(container);
    }

    @Override
    protected TextView getTabTitleView(int index) {
        return null;
    }

    public void setDropDownListItemSelected(int index) {
        // The tab index is fixed at 0; only the list position varies.
        updateTabItem(0, index);
    }
}
