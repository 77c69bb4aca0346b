/*
 * Hosts the review screen: four tab pages (bad, middle, good, all) in a pager, a search box with a
 * selectable search type, and a filter entry that opens a dialog. A deep-link URI can pick the
 * starting tab and seed filterData. The activity keeps currentTab, filterData, searchType and
 * searchKeyword. When a search, a filter result, or a detail or reply result changes them, it
 * refreshes only the visible tab's fragment. Focusing the search box swaps the tab strip for the
 * search header, and touches elsewhere drop that focus and hide the keyboard.
 */
package com.baidu.jmyapp.comment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.util.DateUtil;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.comment.bean.FilterParamsBean;
import com.baidu.jmyapp.comment.fragment.base.CommentBaseFragment;
import com.baidu.jmyapp.comment.widget.SearchTypePopup;
import com.baidu.jmyapp.databinding.CommentBinding;
import com.baidu.jmyapp.utils.DialogHelper;
import com.baidu.jmyapp.utils.GsonUtils;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import comment.filter.AllScoreFragment;
import comment.filter.BadScoreFragment;
import comment.filter.GoodScoreFragment;
import comment.filter.MiddleScoreFragment;

import java.util.Objects;

import com.baidu.jmyapp.comment.constant.SearchType;

public class CommentActivity extends BaseJmyActivity<CommentViewModel, CommentBinding> {

    /**
     * REQUEST_CODE_FILTER, REQUEST_CODE_FILTER_LIST and REQUEST_CODE_FILTER_PAGE all equal 1000.
     * The filter dialog, opened with REQUEST_CODE_FILTER, therefore returns into the
     * REQUEST_CODE_FILTER_LIST branch of onActivityResult.
     */
    public static final int REQUEST_CODE_FILTER = 1000;
    public static final int REQUEST_CODE_FILTER_LIST = 1000;
    private static final int REQUEST_CODE_FILTER_PAGE = 1000;
    /**
     * Detail and reply results are both handled by refreshing the current tab.
     */
    public static final int REQUEST_CODE_DETAIL = 2000;
    public static final int REQUEST_CODE_REPLY = 2001;

    /**
     * Values of the deep link's page parameter, matched ignoring case.
     */
    private static final String PAGE_BAD = "evaluate_bad";
    private static final String PAGE_MIDDLE = "evaluate_middle";
    private static final String PAGE_GOOD = "evaluate_good";
    private static final String PAGE_ALL = "evaluate_all";

    /**
     * Tab indexes follow the order in which pages are added in setupViews.
     */
    private static final int TAB_BAD = 0;
    private static final int TAB_MIDDLE = 1;
    private static final int TAB_GOOD = 2;
    private static final int TAB_ALL = 3;

    /**
     * Starts on index 0 unless the deep link names another tab. onPageSelected keeps it equal to
     * the visible page.
     */
    private int currentTab = 0;//0差评，1中评，2好评，3全部,

    /**
     * Reply status values read from FilterParamsBean and mapped to a list index in
     * parseFilterFromIntent.
     */
    private static final int REPLY_STATUS_UNREPLIED = 0; //未回复
    private static final int REPLY_STATUS_REPLIED = 1; //已回复

    private static final int DEFAULT_TAB_INDEX = 0;
    private static final int DEFAULT_TIME_INDEX = 1;

    /**
     * Numeric input is used for every search type except PRODUCT_NAME; see showSearchTypePopup.
     */
    public SearchType searchType = SearchType.ORDER_ID;

    /**
     * Created in onCreate, then possibly seeded from the deep link and replaced by filter dialog
     * results.
     */
    public FilterDataBean filterData;
    /**
     * Null until the first search; set to an empty string, not null, when a search ends.
     */
    public String searchKeyword;
    private FragmentPagerItemAdapter tabAdapter;
    private SearchTypePopup searchTypePopup;

    private static final int TIME_RANGE_CUSTOM = 2;

    /**
     * Drops search focus on the first touch of a gesture. It returns false so the touch still
     * reaches the view's normal handling.
     */
    private View.OnTouchListener hideKeyboardTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearSearchFocus();
            }
            return false;
        }
    };

    @Override
    public String getPageTitle() {
        return "评价管理";
    }

    @Override
    public boolean isDividerHidden() {
        return true;
    }

    /**
     * An unknown or missing page value leaves currentTab at its default.
     */
    private void parseTabFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            //解析page字段
            String page = uri.getQueryParameter("page");
            if (PAGE_BAD.equalsIgnoreCase(page)) {
                currentTab = TAB_BAD;
            } else if (PAGE_MIDDLE.equalsIgnoreCase(page)) {
                currentTab = TAB_MIDDLE;
            } else if (PAGE_GOOD.equalsIgnoreCase(page)) {
                currentTab = TAB_GOOD;
            } else if (PAGE_ALL.equalsIgnoreCase(page)) {
                currentTab = TAB_ALL;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILTER_LIST) {
                if (data != null) {
                    FilterDataBean bean = (FilterDataBean) data.getSerializableExtra("filter_data_bean");
                    // A returned bean equal to the current one causes no reload. The filter
                    // entry's selected state is still synced with whether the filter is the
                    // default.
                    if (bean != null && !bean.equals(filterData)) {
                        filterData = bean;
                        refreshCurrentTab();
                    }
                    binding.viewPagerTab.setSelected(!filterData.isDefault());
                }
            } else if (requestCode == REQUEST_CODE_DETAIL || requestCode == REQUEST_CODE_REPLY) {
                refreshCurrentTab();
            }
        }
    }

    private void refreshCurrentTab() {
        // instanceof is false for null, so a page that has no fragment is skipped instead of
        // throwing.
        Fragment fragment = tabAdapter.getPage(currentTab);
        if (fragment instanceof CommentBaseFragment) {
            ((CommentBaseFragment) fragment).refreshList();
        }
    }

    private void showSearchTypePopup() {
        // Built once, anchored to the search-type label, and reused on later opens.
        if (searchTypePopup == null) {

            searchTypePopup = new SearchTypePopup(binding.countText);
            searchTypePopup.setOnSelectListener(new SearchTypePopup.OnSearchTypeSelectedListener() {
                @Override
                public void onSearchTypeSelected(SearchType type) {
                    // Picking the current type changes nothing, so the typed text is kept.
                    if (type == searchType) {
                        return;
                    }
                    // Switching type empties the box first, then updates the label, the hint and
                    // the input type.
                    binding.commentEdit.getText().clear();
                    searchType = type;
                    binding.countText.setText(type.text);
                    binding.commentEdit.setHint(type.hint);
                    if (type == SearchType.PRODUCT_NAME) {
                        binding.commentEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        binding.commentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            });

            searchTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the selected state set by the label's click handler.
                    binding.countText.setSelected(false);
                }
            });
        }
        searchTypePopup.show(searchType);
    }

    private void clearSearchIfEmpty() {
        // Refreshes only when a keyword was active, so an already empty search causes no reload.
        if (TextUtils.isEmpty(binding.commentEdit.getText().toString())) {
            if (!TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
                refreshCurrentTab();
            }
        }
    }

    private void clearSearchFocus() {
        // Letting the container take focus in touch mode gives the cleared focus a place to go
        // other than the edit box.
        binding.containerLayout.setFocusableInTouchMode(true);
        binding.commentEdit.clearFocus();
        hideKeyboard(binding.commentEdit); //隐藏键盘
    }

    private void parseFilterFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            // JSON taken from the data query parameter. If parsing yields null, filterData keeps
            // its defaults.
            String data = uri.getQueryParameter("data");
            FilterParamsBean filterParamsBean = GsonUtils.fromJson3(this, data, FilterParamsBean.class);
            if (filterParamsBean != null) {
                // replyStatus 0 gives index 0, 1 gives index 2, and any other value gives index 1;
                // the raw status is kept as the value. Example: replyStatus 1 gives index 2 and
                // value 1.
                filterData.relayStatusIndex = (filterParamsBean.replyStatus == REPLY_STATUS_UNREPLIED) ? 0 : (filterParamsBean.replyStatus == REPLY_STATUS_REPLIED ? 2 : 1);
                filterData.relayStatusValue = filterParamsBean.replyStatus;
                // Only a positive days value sets a range: index 5, with start and end dates from
                // DateUtil in yyyy-MM-dd. Zero or a negative value keeps the existing range.
                if (filterParamsBean.days > 0) {
                    String dates[] = DateUtil.getStartEndDateForRangeByDays(filterParamsBean.days, "yyyy-MM-dd");
                    filterData.commentTimeIndex = 5;
                    filterData.startTime = dates[0];
                    filterData.endTime = dates[1];
                }
                binding.viewPagerTab.setSelected(!filterData.isDefault());
            }
        }
    }

    private void initListeners() {
        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.countText.setSelected(true);
                showSearchTypePopup();
                StatWrapper.onEvent(v.getContext(), "evaluate_switchSearch", "评价列表-搜索类型切换");
            }
        });
        binding.viewPagerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the live filterData and answers through onActivityResult.
                DialogHelper.openFilterDialog(CommentActivity.this, filterData, REQUEST_CODE_FILTER);
                StatWrapper.onEvent(v.getContext(), "evaluate_filter", "评价列表-筛选");
            }
        });
        binding.commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // DONE only drops focus and consumes the action. SEARCH stores the text as the
                // keyword, refreshes the tab and drops focus, then returns false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearSearchFocus();
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = binding.commentEdit.getText().toString();
                    refreshCurrentTab();
                    clearSearchFocus();
                }
                return false;
            }
        });

        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //有输入内容时显示清除按钮
                binding.recyclerView.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                //输入框没有焦点时，输入为空则清除当前搜索
                if (!binding.commentEdit.isFocused()) {
                    // Only while unfocused. Typing in the focused box never touches searchKeyword
                    // until a search is submitted.
                    clearSearchIfEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.commentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus shows the search header and divider and hides the tab strip;
                // losing focus reverses this.
                if (hasFocus) {
                    if (binding.commentEdit.length() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    binding.dividerView.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.viewPagerTab.setVisibility(View.GONE);
                    StatWrapper.onEvent(view.getContext(), "evaluate_search", "评价列表-搜索");
                } else {
                    binding.titleText.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.viewPagerTab.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.GONE);

                    clearSearchIfEmpty();
                    // Unsubmitted text is discarded on focus loss. Example: with keyword "123"
                    // active and the box edited to "1234", the texts differ, so the box is
                    // cleared. The text watcher then sees an empty, unfocused box, empties the
                    // keyword and refreshes the tab.
                    if (!Objects.equals(binding.commentEdit.getText().toString(), searchKeyword)) {
                        binding.commentEdit.getText().clear();
                    }
                }
            }
        });

        binding.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the box is focused, this clear leaves the active keyword as it is; the
                // keyword is only dropped once focus leaves with the box empty.
                binding.commentEdit.getText().clear();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text while still focused, then drops focus. The focus handler then
                // finds the box empty and clears any active keyword.
                binding.commentEdit.getText().clear();
                binding.titleText.setVisibility(View.GONE);
                clearSearchFocus();
            }
        });

        binding.viewPager.setOnDispatchEvent(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so pager swipes and taps on children are not swallowed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    clearSearchFocus();
                }
                return false;
            }
        });

        binding.dividerView.setOnTouchListener(hideKeyboardTouchListener);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The tab is read before super.onCreate. filterData is created afterwards and must exist
        // before parseFilterFromIntent writes into it.
        parseTabFromIntent();
        super.onCreate(savedInstanceState);

        filterData = new FilterDataBean();
        parseFilterFromIntent();
        StatWrapper.onEvent(this, "evaluatePageStart", "进入评价模块");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void setupViews() {
        // The page order here fixes the tab indexes used by currentTab, onPageSelected and the
        // TAB_ constants.
        tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add("差评", BadScoreFragment.class)
                        .add("中评", MiddleScoreFragment.class)
                        .add("好评", GoodScoreFragment.class)
                        .add("全部", AllScoreFragment.class)
                        .create()
        );

        binding.viewPager.setAdapter(tabAdapter);
        // Keeping every page alive lets refreshCurrentTab reach any tab's fragment.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab change updates currentTab so later refreshes target the visible page.
                currentTab = position;
                if (position == 0) {
                    StatWrapper.onEvent(getApplicationContext(), "evaluate_tab_bad", "评价-差评tab");
                } else if (position == 1) {
                    StatWrapper.onEvent(getApplicationContext(), "evaluate_tab_middle", "评价-中评tab");
                } else if (position == 2) {
                    StatWrapper.onEvent(getApplicationContext(), "evaluate_tab_good", "评价-好评tab");
                } else if (position == 3) {
                    StatWrapper.onEvent(getApplicationContext(), "evaluate_tab_all", "评价-全部tab");
                }
            }
        });
        binding.viewPager.setOnDispatchEvent(hideKeyboardTouchListener);

        // Opens on the tab chosen from the deep link, or on the first tab.
        binding.viewPager.setCurrentItem(currentTab);
        initListeners();
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
