/*
 * Hosts the school home screen: a four-page pager of course, case, notice and rule content, plus
 * an inline search area with its own three-page pager of results. Typing stores the text in
 * searchKeyword and shows the clear control. Each keystroke also restarts a 300 ms delay on
 * MainHandler. When the delay ends, the handler refreshes the search fragment on the selected
 * search page, so a burst of typing triggers one refresh. Tapping the tab bar opens
 * SchoolSearchActivity instead, and results coming back with REQUEST_CODE_SEARCH are forwarded to
 * the course-center page. setupViews must create the handler before the listeners that post to it
 * are attached.
 */
package com.baidu.jmyapp.school;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.ActivitySchoolBinding;
import com.baidu.jmyapp.picture.lib.tools.ActivityStateUtils;
import com.baidu.jmyapp.school.casecenter.CaseCenterFragment;
import com.baidu.jmyapp.school.coursecenter.CourseCenterFragment;
import com.baidu.jmyapp.school.notice.NoticeFragment;
import com.baidu.jmyapp.school.rule.SchoolRuleFragment;
import com.baidu.jmyapp.school.search.AllSearchFragment;
import com.baidu.jmyapp.school.search.BaseSearchFragment;
import com.baidu.jmyapp.school.search.CaseSearchFragment;
import com.baidu.jmyapp.school.search.CourseSearchFragment;
import com.baidu.jmyapp.school.search.SchoolSearchActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public class SchoolActivity extends BaseJmyActivity<SchoolViewModelFactory, ActivitySchoolBinding> {

    /**
     * Positions of pages in navPagerAdapter, matching the order initNavTabs adds them.
     */
    private final static int NAV_TAB_COURSE_CENTER = 0;
    private final static int NAV_TAB_CASE_CENTER = 1;
    private final static int NAV_TAB_NOTICE = 2;
    private final static int NAV_TAB_RULE = 3;
    /**
     * Last selected nav page, kept by the page listener and used as the starting page in
     * initNavTabs.
     */
    private int navPageIndex = 0;

    /**
     * Positions of pages in searchPagerAdapter, matching the order initSearchTabs adds them.
     */
    private final static int SEARCH_TAB_ALL = 0;
    private final static int SEARCH_TAB_COURSE = 1;
    private final static int SEARCH_TAB_CASE = 2;
    /**
     * Selected search page, kept by the search pager's listener; refreshSearchFragment refreshes
     * only this page.
     */
    public int searchPageIndex = 0;

    private MainHandler messageHandler;

    /**
     * 延时搜索时间
     */
    public final static int SEARCH_DELAY_MS = 300;
    /**
     * Used both as the request code checked in onActivityResult and as the what-code of the
     * delayed search message.
     */
    public final static int REQUEST_CODE_SEARCH = 1000;
    /**
     * Latest search box text, set on every change; null until the user first types.
     */
    public String searchKeyword;

    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter navPagerAdapter;
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter searchPagerAdapter;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    public String getPageTitle() {
        return "学堂";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only search results are forwarded, and always to the course-center page, whichever nav
        // page is showing.
        if (requestCode == REQUEST_CODE_SEARCH) {
            Fragment fragment = navPagerAdapter.getPage(NAV_TAB_COURSE_CENTER);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When ActivityStateUtils.isActive() is false, any delayed search still queued on the
        // handler is dropped.
        if (!ActivityStateUtils.isActive()){
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setupViews() {
        // The handler is created first because the text watcher bound in bindSearchListeners posts
        // to it.
        messageHandler = new MainHandler(this);
        initNavTabs();
        initSearchClick();
        bindSearchListeners();
        initSearchTabs();
    }

    private void dismissSearchFocus() {
        // Making the container focusable in touch mode gives focus another place to go, so
        // clearing the search box's focus takes effect before the keyboard is hidden.
        binding.contentContainer.setFocusableInTouchMode(true);
        binding.searchEditText.clearFocus();
        hideKeyboard(binding.searchEditText);
    }

    // 退出搜索模式
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Only the press that starts a gesture dismisses search focus; returning false leaves
            // the event for the pager and its pages.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dismissSearchFocus();
                    break;
            }
            return false;
        }
    };

    private void bindSearchListeners() {

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done key ends editing; returning true consumes it, and any other
                // action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dismissSearchFocus();
                    return true;
                }
                return false;
            }
        });
        // 文本监听
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the keyword, shows the clear control only while there is
                // text, and replaces any pending search with a new one 300 ms later; e.g. three
                // letters typed 100 ms apart give a single refresh 300 ms after the third.
                searchKeyword = s.toString();
                binding.titleBar.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler.sendEmptyMessageDelayed(REQUEST_CODE_SEARCH, SEARCH_DELAY_MS);
                // The results container is shown on every change, including when the text becomes
                // empty.
                binding.firstContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 焦点变化
        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    // The clear control appears on focus only if text is already present, and the
                    // cancel control always appears.
                    if (binding.searchEditText.length() > 0) {
                        binding.titleBar.setVisibility(View.VISIBLE);
                    }

                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    // On losing focus the cancel control stays while a keyword remains, so the
                    // user can still leave search mode; the clear control is always hidden.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        binding.titleView.setVisibility(View.GONE);
                    }

                    binding.titleBar.setVisibility(View.GONE);
                }
            }
        });

        // 清空搜索词
        binding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through onTextChanged, which hides this control and
                // schedules a refresh with an empty keyword.
                binding.searchEditText.getText().clear();
            }
        });

        // 取消文本点击
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the clear control, this also hides the cancel control and both result
                // containers and drops focus, leaving search mode.
                binding.searchEditText.getText().clear();
                binding.titleView.setVisibility(View.GONE);
                dismissSearchFocus();
                binding.thirdContainer.setVisibility(View.GONE);
                binding.firstContainer.setVisibility(View.GONE);
            }
        });

        binding.secondContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the cancel control, except that firstContainer is not hidden.
                binding.searchEditText.getText().clear();
                binding.titleView.setVisibility(View.GONE);
                dismissSearchFocus();
                binding.thirdContainer.setVisibility(View.GONE);
            }
        });
    }

    private void initSearchTabs() {

        searchPagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add("全部", AllSearchFragment.class)
                        .add("课程", CourseSearchFragment.class)
                        .add("案例", CaseSearchFragment.class)
                        .create());
        binding.secondViewPager.setAdapter(searchPagerAdapter);
        // Setting the offscreen limit to the page count keeps all search pages created, so getPage
        // can find whichever one is selected.
        binding.secondViewPager.setOffscreenPageLimit(searchPagerAdapter.getCount());
        binding.secondTabLayout.setViewPager(binding.secondViewPager);

        binding.secondViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                searchPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Touches on the result pager go through touchListener, which drops search focus when a
        // touch begins.
        binding.secondViewPager.setOnDispatchEvent(touchListener);
        binding.secondViewPager.setCurrentItem(searchPageIndex);
    }

    private void refreshSearchFragment() {
        // If no fragment is found for the index, the instanceof check is false and no refresh is
        // made.
        Fragment fragment = searchPagerAdapter.getPage(searchPageIndex);
        if (fragment instanceof BaseSearchFragment) {
            ((BaseSearchFragment) fragment).refreshList();
        }
    }

    private void initNavTabs() {
        navPagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add("课程中心", CourseCenterFragment.class)
                        .add("案例中心", CaseCenterFragment.class)
                        .add("产品公告", NoticeFragment.class)
                        .add("规则中心", SchoolRuleFragment.class)
                        .create());
        // A fully transparent background lets the view behind the pager show through.
        binding.viewPager.setBackgroundColor(Color.parseColor("#00000000"));
        binding.viewPager.setAdapter(navPagerAdapter);
        // Keeps every nav page created, so getPage(NAV_TAB_COURSE_CENTER) in onActivityResult can
        // return it.
        binding.viewPager.setOffscreenPageLimit(navPagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                navPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setCurrentItem(navPageIndex);
    }

    private void initSearchClick() {
        // 跳转搜索页
        binding.tabBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SchoolActivity.this, SchoolSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    public static class MainHandler extends Handler {
        /**
         * A weak reference keeps a still-queued message from holding a finished activity in
         * memory; once the activity is collected, handleMessage does nothing.
         */
        private final WeakReference<SchoolActivity> activityRef;
        public MainHandler(SchoolActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NotNull @NonNull Message msg) {
            super.handleMessage(msg);
            SchoolActivity activity = activityRef.get();
            if (activity != null) {
                try{
                    // Every message, whatever its what-code, refreshes the selected search page;
                    // exceptions are printed and swallowed so that a failed refresh does not
                    // propagate out of handleMessage.
                    activity.refreshSearchFragment();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
