/*
 * Shows the rule menu inside a pull-to-refresh layout. Every refresh calls loadRules, whether the
 * user pulls or autoRefresh starts it. The reply goes to RuleAllCallback, which builds the rows,
 * and each row later calls loadRuleList for its own rules. onResume refreshes again when the
 * default merchant's shop id differs from the last one seen, and isSpecialMerchant chooses which
 * menu groups the callback keeps.
 */
package com.baidu.jmyapp.school.rule;

import android.content.Context;

import com.baidu.commonlib.common.widget.refresh.header.RefreshLayoutTextHeader;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.SchoolRuleBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.school.SchoolViewModel;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.rule.widget.RuleListItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SchoolRuleFragment
        extends LazyLoadFragment<SchoolViewModelFactory, SchoolRuleBinding> {

    /**
     * Starts at 0, so the first onResume with a merchant whose shop id is not 0 also triggers a
     * refresh.
     */
    private long    lastShopId = 0;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_rule;
    }

    @Override
    protected void setupViews() {

        RefreshLayoutTextHeader header = new RefreshLayoutTextHeader(getActivity());
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRules();
            }
        });
        // Starts the first load at once instead of waiting for a pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void lazyLoad() {
        context = getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        String defaultId = MerchantManager.getInstance().getDefaultId();
        MerchantItem merchant = MerchantManager.getInstance().getMerchantItem(defaultId);
        if (merchant != null && lastShopId != merchant.getShopId()) {
            lastShopId = merchant.getShopId();
            binding.refreshLayout.autoRefresh();
        }
    }

    private void loadRules() {
        SchoolViewModel schoolViewModel = viewModel.getRepository();
        // Passes the fixed value 1L to fetchRuleAll for the whole menu tree.
        schoolViewModel.fetchRuleAll(1L, new RuleAllCallback(this));
    }

    final void loadRuleList(long menuId, RuleListItem ruleListItem) {
        SchoolViewModel schoolViewModel = viewModel.getRepository();
        schoolViewModel.fetchRuleList(menuId, new RuleListCallback(this, ruleListItem));
    }

    final boolean isSpecialMerchant() {
        String defaultId = MerchantManager.getInstance().getDefaultId();
        // Matches the default merchant id against the literals 5_1 and 5_2, ignoring case; a null
        // id gives false.
        return "5_1".equalsIgnoreCase(defaultId) || "5_2".equalsIgnoreCase(defaultId);
    }
}
