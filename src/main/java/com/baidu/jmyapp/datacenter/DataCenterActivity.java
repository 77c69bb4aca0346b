/*
 * Sets up the data center screen. setupViews builds a pager adapter of six board fragments in a
 * fixed order with Chinese tab titles, sets it on the view pager and then links the tab strip to
 * that pager. The order of the add calls is the page order, so page index 0 is the order board and
 * index 5 the logistics board.
 */
package com.baidu.jmyapp.datacenter;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivityDataCenterBinding;
import com.baidu.jmyapp.datacenter.fragment.AfterSaleOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.DsrDataFragment;
import com.baidu.jmyapp.datacenter.fragment.EvaluateDataFragment;
import com.baidu.jmyapp.datacenter.fragment.ExpressOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.GoodsOverviewFragment;
import com.baidu.jmyapp.datacenter.fragment.OrderOverviewFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 数据中心: one tab per data board; each tab loads its own figures when it is first shown.
 */
public class DataCenterActivity extends BaseJmyActivity<DataCenterStubViewModelFactory, ActivityDataCenterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_center;
    }

    @Override
    protected void setupViews() {
        // Each entry names a fragment class rather than an instance, so the adapter creates the
        // fragments itself; each class needs the no-argument constructor fragments require.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("订单数据", OrderOverviewFragment.class)
                .add("商品数据", GoodsOverviewFragment.class)
                .add("DSR数据", DsrDataFragment.class)
                .add("评价数据", EvaluateDataFragment.class)
                .add("售后数据", AfterSaleOverviewFragment.class)
                .add("物流数据", ExpressOverviewFragment.class)
                .create());
        binding.viewPager.setAdapter(adapter);
        binding.viewPagerTab.setViewPager(binding.viewPager);
    }

    @Override
    public String getPageTitle() {
        return "数据中心";
    }
}
