/*
 * Handles the reply to the full rule-menu request for SchoolRuleFragment. On success it keeps the
 * top-level groups with id 1031, plus 1030 when the fragment's isSpecialMerchant is true or 1029
 * otherwise. It flattens the children of those groups in reply order and rebuilds the fragment's
 * content layout with one RuleListItem per child. Each row gets a RuleMenuClickListener that loads
 * that menu's rules on demand, and onComplete ends the pull-to-refresh animation.
 */
package com.baidu.jmyapp.school.rule;

import com.baidu.jmyapp.databinding.SchoolRuleBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.rule.bean.GetRuleAllResponse;
import com.baidu.jmyapp.school.rule.bean.RuleMenu;
import com.baidu.jmyapp.school.rule.widget.RuleListItem;

import java.util.ArrayList;
import java.util.List;

class RuleAllCallback extends BaseMVVMFragment<SchoolViewModelFactory, SchoolRuleBinding>.FragmentCallback<GetRuleAllResponse> {

    final SchoolRuleFragment fragment;

    RuleAllCallback(SchoolRuleFragment fragment) {
        // The qualified super call binds this inner FragmentCallback to the fragment as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetRuleAllResponse response) {

        // A response whose children is null or empty returns here.
        if (response == null || response.children == null || response.children.size() <= 0) {
            return;
        }
        List<RuleMenu> ruleMenus = new ArrayList<>();
        for (RuleMenu departmentGroup : response.children) {
            if (fragment.isSpecialMerchant()) {
                if ((1031 == departmentGroup.id || 1030 == departmentGroup.id) && departmentGroup.children != null) {
                    ruleMenus.addAll(departmentGroup.children);
                }
            } else {
                if ((1031 == departmentGroup.id || 1029 == departmentGroup.id) && departmentGroup.children != null) {
                    ruleMenus.addAll(departmentGroup.children);
                }
            }
        }
        // Old rows are cleared only after a non-empty reply; an empty or null reply has already
        // returned above and leaves the previous rows on screen.
        fragment.binding.contentLayout.removeAllViews();
        if (ruleMenus.size() > 0) {
            for (RuleMenu menu : ruleMenus) {
                RuleListItem ruleListItem = new RuleListItem(fragment.getActivity());
                ruleListItem.setMenuId(menu.id);
                ruleListItem.setText(menu.menuName);
                ruleListItem.setOnClickListener(new RuleMenuClickListener(this, ruleListItem));
                fragment.binding.contentLayout.addView(ruleListItem);
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.binding.refreshLayout.finishRefresh();//关闭刷新
    }
}
