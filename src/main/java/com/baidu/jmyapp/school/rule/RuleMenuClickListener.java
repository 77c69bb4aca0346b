/*
 * Toggles a menu row's sub-list on tap: an open list is hidden, a closed list that has rows is
 * shown again, and a closed empty list makes the fragment call loadRuleList.
 */
package com.baidu.jmyapp.school.rule;

import android.view.View;

import com.baidu.jmyapp.school.rule.widget.RuleListItem;

class RuleMenuClickListener implements View.OnClickListener {

    final RuleAllCallback callback;
    final RuleListItem    item;

    RuleMenuClickListener(RuleAllCallback callback, RuleListItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.isSubItemsVisible()) {
            item.setSubItemsVisibility(View.GONE);
        } else {
            // Only a row with no stored rules goes to the network; once it is filled, later taps
            // just show or hide the rows.
            if (!item.isSubItemsVisible() && item.isSubItemsEmpty()) {
                callback.fragment.loadRuleList(item.getMenuId(), item);
            } else {
                item.setSubItemsVisibility(View.VISIBLE);
            }
        }
    }
}
