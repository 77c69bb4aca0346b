/*
 * Receives one menu's rule list after a RuleListItem asks for it, then fills that item's sub-rows
 * and expands it.
 */
package com.baidu.jmyapp.school.rule;

import android.view.View;

import com.baidu.jmyapp.databinding.SchoolRuleBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.rule.bean.GetRuleListResponse;
import com.baidu.jmyapp.school.rule.widget.RuleListItem;

class RuleListCallback extends BaseMVVMFragment<SchoolViewModelFactory, SchoolRuleBinding>.FragmentCallback<GetRuleListResponse> {

    final SchoolRuleFragment fragment;
    final RuleListItem       ruleListItem;

    RuleListCallback(SchoolRuleFragment fragment, RuleListItem ruleListItem) {
        fragment.super();
        this.fragment = fragment;
        this.ruleListItem = ruleListItem;
    }

    @Override
    public void onSuccess(GetRuleListResponse ruleListResponse) {
        // A null reply leaves the item collapsed with its list still empty, so the next tap on the
        // row sends the request again.
        if (ruleListResponse != null) {
            ruleListItem.setRuleItemList(ruleListResponse.list);
            ruleListItem.setSubItemsVisibility(View.VISIBLE);
        }
    }
}
