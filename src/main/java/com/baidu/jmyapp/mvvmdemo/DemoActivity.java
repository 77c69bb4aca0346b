/*
 * Demo screen that pages between two tabs through a ViewPager tied to a tab strip, both tabs
 * showing OrderOverviewFragment. The base activity supplies the layout, title and dark style from
 * the overrides, and calls setupViews to wire the pager.
 */
package com.baidu.jmyapp.mvvmdemo;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.datacenter.fragment.OrderOverviewFragment;
import com.baidu.jmyapp.databinding.ActivityDemoBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class DemoActivity extends BaseJmyActivity<DemoViewModel, ActivityDemoBinding> {

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    protected void setupViews() {
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("Demo One", OrderOverviewFragment.class)
                .add("Demo two", OrderOverviewFragment.class)
                .create());
        binding.viewPager.setAdapter(adapter);
        // Linking the strip after setAdapter lets it build one tab per adapter page, labelled
        // "Demo One" and "Demo two".
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public String getPageTitle() {
        return "我是一个Demo";
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
