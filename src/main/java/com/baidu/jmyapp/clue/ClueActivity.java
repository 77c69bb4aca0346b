/*
 * Hosts the three-tab clue screen for phone, form and coupon clues, and opens on the tab a deep
 * link asks for. parsePageFromIntent reads the page query parameter into currentPage before the
 * base onCreate runs. setupViews builds the pager with one fragment per tab, links it to the tab
 * layout and selects currentPage. Every later tab change updates currentPage and logs a statistic
 * named after that tab.
 */
package com.baidu.jmyapp.clue;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.clue.fragment.ConnectClueFragment;
import com.baidu.jmyapp.clue.fragment.FormClueFragment;
import com.baidu.jmyapp.clue.fragment.CouponClueFragment;
import com.baidu.jmyapp.databinding.ClueBinding;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ClueActivity extends BaseJmyActivity<ClueViewModelFactory, ClueBinding> {

    /**
     * These indices must match the order in which setupViews adds the fragments.
     */
    private static final int TAB_MOBILE = 0;
    private static final int TAB_FORM = 1;
    private static final int TAB_COUPON = 2;

    /**
     * Each value serves both as the accepted page query value and as the statistics event id for
     * its tab.
     */
    private static final String PAGE_MOBILE = "clue_mobile";
    private static final String PAGE_FORM = "clue_form";
    private static final String PAGE_COUPON = "clue_coupon";

    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Stays on the phone tab unless the intent or a page change sets it.
     */
    private int currentPage = TAB_MOBILE;

    /**
     * Example: a URI with page=CLUE_FORM matches case-insensitively and sets 1; a missing or
     * unknown value, or an intent without data, keeps the current tab.
     */
    private void parsePageFromIntent() {
        Intent intent = getIntent();
        if (intent == null || intent.getData() == null) {
            return;
        }

        String page = intent.getData().getQueryParameter("page");
        if (PAGE_MOBILE.equalsIgnoreCase(page)) {
            currentPage = TAB_MOBILE;
        } else if (PAGE_FORM.equalsIgnoreCase(page)) {
            currentPage = TAB_FORM;
        } else if (PAGE_COUPON.equalsIgnoreCase(page)) {
            currentPage = TAB_COUPON;
        }
    }

    @Override
    protected void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so currentPage already holds the requested tab before the
        // base class's onCreate runs.
        parsePageFromIntent();
        super.onCreate(savedInstanceState);
        StatWrapper.onEvent(this, "cluePageStart", "进入线索模块");
    }

    @Override
    protected void setupViews() {
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                         .add("电话", ConnectClueFragment.class)
                         .add("表单", FormClueFragment.class)
                         .add("卡券", CouponClueFragment.class)
                         .create()
        );
        binding.viewPager.setAdapter(pagerAdapter);
        //防止滑动销毁fragment
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 记录当前选中项
                currentPage = position;

                if (position == TAB_MOBILE) {
                    StatWrapper.onEvent(getApplicationContext(), PAGE_MOBILE, "线索-电话tab");
                } else if (position == TAB_FORM) {
                    StatWrapper.onEvent(getApplicationContext(), PAGE_FORM, "线索-表单tab");
                } else if (position == TAB_COUPON) {
                    StatWrapper.onEvent(getApplicationContext(), PAGE_COUPON, "线索-卡券tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the tab from the deep link; for example, page=clue_coupon selects index 2.
        binding.viewPager.setCurrentItem(currentPage);
    }

    @Override
    public String getPageTitle() {
        return "线索";
    }


    @Override
    public boolean isDividerHidden() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clue;
    }
}
