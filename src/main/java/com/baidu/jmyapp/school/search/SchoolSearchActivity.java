/*
 * Search screen with a text field above three tabbed result lists. Each text change stores keyword
 * and restarts a 300 ms delay on SearchHandler. When the delay ends, only the selected tab's
 * fragment is refreshed, and that fragment reads keyword back from this activity as it loads.
 * selectedTab follows the pager. A touch on the pager, or the keyboard's done action, drops focus
 * from the field and hides the keyboard. setupViews creates the handler before attaching the
 * listeners that post to it.
 */
package com.baidu.jmyapp.school.search;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.SchoolSearchBinding2;
import com.baidu.jmyapp.picture.lib.tools.ActivityStateUtils;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.ref.WeakReference;

public class SchoolSearchActivity extends BaseJmyActivity<SchoolViewModelFactory, SchoolSearchBinding2> {
    private static final int TAB_ALL = 0;
    private static final int TAB_COURSE = 1;
    private static final int TAB_CASE = 2;
    /**
     * Public so the search fragments can read it in loadData; it holds the field's latest text.
     */
    public String keyword;
    /**
     * Index of the visible tab, updated by onPageSelected and used to pick which fragment a
     * delayed search refreshes.
     */
    public int selectedTab = TAB_ALL;
    public static final int SEARCH_DELAY_MS = 300;
    public static final int MSG_SEARCH = 1000;
    private FragmentPagerItemAdapter tabAdapter;
    private SearchHandler searchHandler;

    /**
     * A touch-down anywhere on the pager clears the field's focus and hides the keyboard;
     * returning false leaves the event to the pager and its lists.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                resetSearchFocus();
            }
            return false;
        }
    };

    /**
     * Clearing focus also runs the focus listener from initSearchViews, which hides the clear
     * button and, with an empty keyword, the cancel button.
     */
    private void resetSearchFocus() {
        binding.inputContainer.setFocusableInTouchMode(true);
        binding.inputEdit.clearFocus();
        hideKeyboard(binding.inputEdit);
    }

    @Override
    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero enter and exit animations here and in onPause suppress the transition into and out
        // of this screen.
        overridePendingTransition(0, 0);
        // If ActivityStateUtils does not report the app as in the foreground, any pending delayed
        // search is dropped.
        if (!ActivityStateUtils.isInForeground()) {
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void setupViews() {
        // Created before initSearchViews because the text watcher posts to it on every edit.
        searchHandler = new SearchHandler(this);
        initSearchViews();
        initTabs();
    }

    private void initSearchViews() {
        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done only drops focus and hides the keyboard; the search itself was already
                // scheduled by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    resetSearchFocus();
                    return true;
                }
                return false;
            }
        });
        binding.inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including clears from the clear and cancel buttons, updates keyword
                // and reschedules the search. Three letters typed 100 ms apart send one search,
                // 300 ms after the last letter.
                keyword = s.toString();
                binding.clearLayout.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                searchHandler.removeCallbacksAndMessages(null);//先移除之前的等待中的消息
                searchHandler.sendEmptyMessageDelayed(MSG_SEARCH, SEARCH_DELAY_MS);//延时搜索

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (binding.inputEdit.length() > 0) {
                        binding.clearLayout.setVisibility(View.VISIBLE);
                    }
                    binding.cancelText.setVisibility(View.VISIBLE);
                } else {
                    // On losing focus, the cancel button hides only when the keyword is empty; the
                    // clear button always hides.
                    if (TextUtils.isEmpty(keyword)) {
                        binding.cancelText.setVisibility(View.GONE);
                    }
                    binding.clearLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear goes through the text watcher, so it also hides this button and
                // schedules a search with an empty keyword.
                binding.inputEdit.getText().clear();
            }
        });
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the text watcher before finish, so a delayed search is still
                // posted; the handler reaches the activity only through a weak reference.
                binding.inputEdit.getText().clear();
                binding.cancelText.setVisibility(View.GONE);
                resetSearchFocus();
                finish();
            }
        });
        // Focusing the field during setup shows the cancel button through the focus listener.
        binding.inputEdit.requestFocus();
    }


    private void initTabs() {
        // The order of these entries fixes the indices TAB_ALL 0, TAB_COURSE 1 and TAB_CASE 2, and
        // the page that getPage(selectedTab) returns.
        tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add("\u5168\u90e8", AllSearchFragment.class)
                        .add("\u8bfe\u7a0b", CourseSearchFragment.class)
                        .add("\u6848\u4f8b", CaseSearchFragment.class)
                        .create());

        binding.searchViewPager.setAdapter(tabAdapter);
        // With the offscreen limit equal to the tab count, all three fragments stay alive and keep
        // their lists while tabs switch.
        binding.searchViewPager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.searchViewPagerTab.setViewPager(binding.searchViewPager);
        binding.searchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.searchViewPager.setOnDispatchEvent(touchListener);
        binding.searchViewPager.setCurrentItem(selectedTab);
    }

    /**
     * 只需要刷新当前tab的数据
     */
    private void refreshCurrentFragment() {
        Fragment fragment = tabAdapter.getPage(selectedTab);
        // The instanceof check also skips a null page.
        if (fragment instanceof BaseSearchFragment) {
            ((BaseSearchFragment) fragment).refreshList();
        }
    }

    /**
     * Being static with only a weak reference, a pending MSG_SEARCH does not keep a finished
     * activity reachable; a message that arrives after the activity is collected does nothing.
     */
    public static class SearchHandler extends Handler {
        private final WeakReference<SchoolSearchActivity> activityRef;

        public SearchHandler(SchoolSearchActivity activity) {
            // The no-argument Handler constructor binds to the looper of the creating thread, here
            // the one running setupViews.
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);

            // message.what is not checked, so any message sent here refreshes the selected tab.
            SchoolSearchActivity activity = activityRef.get();
            if (activity != null) {
                // Exceptions from the refresh are printed and not rethrown.
                try {
                    activity.refreshCurrentFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
