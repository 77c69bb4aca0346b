/*
 * Shows seven tabbed product lists with a search box and a drop-down filter menu, and decides
 * whether the merchant may create a product. The launch URI's "page" query parameter picks the
 * starting tab. setupViews builds the pager, tabs and menu, and the shared tabIndex is kept in
 * step by pager swipes and menu clicks. Each edit of the search box, and each resume, schedules a
 * delayed message on SearchDelayHandler, which reloads the list of the fragment at tabIndex.
 * checkAndCreateProduct checks the cached merchant, then fetches shop detail and either shows a
 * blocking dialog, calls the caller's callback, or opens the product web page.
 */
package com.baidu.jmyapp.productmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Pair;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.databinding.ProductManageBinding;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.pagerouter.PageRouter;
import com.baidu.jmyapp.picture.lib.tools.ActivityStateUtils;
import com.baidu.jmyapp.productmanage.bean.GetShopDetailResponseBean;
import com.baidu.jmyapp.productmanage.fragment.AllProductFragment;
import com.baidu.jmyapp.productmanage.fragment.AuditProductFragment;
import com.baidu.jmyapp.productmanage.fragment.BaseProductFragment;
import com.baidu.jmyapp.productmanage.fragment.DraftProductFragment;
import com.baidu.jmyapp.productmanage.fragment.OfflineProductFragment;
import com.baidu.jmyapp.productmanage.fragment.OnlineProductFragment;
import com.baidu.jmyapp.productmanage.fragment.PassedProductFragment;
import com.baidu.jmyapp.productmanage.fragment.RefuseProductFragment;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.jmyapp.widget.DropDownMenu;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑商品列表，包括所有商品、已上架、已下架、草稿、待审核、审核拒绝、审核通过
 */
public class ProductManageActivity extends BaseJmyActivity<ProductViewModel, ProductManageBinding> {
    private static final String TAG = "ProductManageActivity";
    /**
     * Position of the current tab, from TAB_ALL to TAB_PASSED. It is set by parseTabFromIntent,
     * onPageSelected and the filter menu, and read when a delayed search reloads a list.
     */
    private int tabIndex = 0; // 默认选择的标签tab
    /**
     * SEARCH_MSG_WHAT is the message code both scheduling sites send. handleMessage never checks
     * it, and removeCallbacksAndMessages(null) drops every pending message whatever its code.
     */
    public static final int SEARCH_MSG_WHAT = 1000;
    public static final int SEARCH_DELAY_MS = 1000;
    /**
     * Holds the search box text, updated on every edit; the focus-loss listener reads it to choose
     * whether to leave search mode.
     */
    public String searchKeyword;
    private SearchDelayHandler searchHandler;
    /**
     * When false, setupViews shrinks the title bar to zero height instead of removing it; nothing
     * in this class sets it to false.
     */
    private boolean showSearchBar = true; // 是否显示搜索栏
    private FragmentPagerItemAdapter tabAdapter;

    /**
     * Values of the "page" query parameter, compared case-insensitively in parseTabFromIntent.
     */
    private static final String PAGE_ONLINE = "product_online";
    private static final String PAGE_OFFLINE = "product_offline";
    private static final String PAGE_DRAFT = "product_draft";
    private static final String PAGE_AUDIT = "product_audit";
    private static final String PAGE_REFUSE = "product_refuse";
    private static final String PAGE_PASSED = "product_passed";
    /**
     * Pager positions; they must match the order of the adapter's add calls and of the menu pairs
     * in setupViews, or tabs, menu entries and analytics events will point at the wrong lists.
     */
    private static final int TAB_ALL = 0, TAB_ONLINE = 1, TAB_OFFLINE = 2, TAB_DRAFT = 3, TAB_AUDIT = 4, TAB_REFUSE = 5, TAB_PASSED = 6;

    // 标签个数,所有商品、已上架、已下架、草稿、待审核、审核拒绝、审核通过
    private static final int TAB_COUNT = 7;
    /**
     * A "page" value of this string selects TAB_ALL, which is also the default.
     */
    private static final String PAGE_MANAGE = "product_manage";

    @Override
    public String getPageTitle() {
        return "商品管理";
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_manage;
    }

    @Override
    public boolean isBackHidden() {
        return false;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public boolean isDividerHidden() {
        return true;
    }

    /**
     * Makes focusContainer focusable in touch mode first, so the container can take focus and keep
     * it from landing back on the input when the search box clears its focus, then hides the
     * keyboard.
     */
    private void clearSearchFocus() {
        binding.focusContainer.setFocusableInTouchMode(true);
        binding.searchInput.clearFocus();
        hideKeyboard(binding.searchInput);
    }

    /**
     * Appends the current merchant's parameters to the product URL and opens it in a web view;
     * this is the outcome of a create check that passes without a callback.
     */
    private void openPageRoute(Context ctx) {
        String url = JmyUtils.appendMerchantParams(PageRouter.productUrl);
        JmyUtils.openWebViewWithTitleBar(ctx, url, false);
    }

    /**
     * Wires the search box, its clear hint, the overlay and the pager so that search mode (title
     * bar hidden, overlay shown) starts on focus and ends when the text is empty or the overlay is
     * tapped.
     */
    private void bindSearchListeners() {
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed, by dropping focus and the keyboard; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearSearchFocus();
                    return true;
                }
                return false;
            }
        });

        // 输入框加监听
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            //输入框内容发生变化之前的回调
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            //输入框内容发生变化的时候回调
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // hintText clears the input when tapped, so it is shown only while there is text
                // to clear.
                if (s.length() > 0) {
                    binding.hintText.setVisibility(View.VISIBLE);
                } else {
                    binding.hintText.setVisibility(View.GONE);
                }

                // 连续输入延迟搜索，输入框停止输入的1秒后开始搜索
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.sendEmptyMessageDelayed(SEARCH_MSG_WHAT, SEARCH_DELAY_MS);
            }

            @Override
            //输入框内容发生变化后的回调
            public void afterTextChanged(Editable s) {
                // Hides the title bar once text exists. An empty box does not bring it back here;
                // that happens on focus loss or on an overlay tap.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    binding.titleBar.setVisibility(View.GONE);
                }
            }
        });
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus entry always opens search mode and logs a search event, so the event fires
                // each time focus returns.
                if (hasFocus) {
                    if (binding.searchInput.length() > 0) {
                        binding.hintText.setVisibility(View.VISIBLE);
                    }
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.titleBar.setVisibility(View.GONE);
                    StatWrapper.onEvent(v.getContext(), "product-search", "商品列表-搜索");
                } else {
                    // On focus loss, search mode stays open while a keyword is present, so results
                    // stay visible under the hidden title bar; with an empty keyword the normal
                    // title bar returns.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.titleBar.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleBar.setVisibility(View.GONE);
                    }
                    binding.hintText.setVisibility(View.GONE);
                }
            }
        });
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through onTextChanged, which empties searchKeyword, hides
                // this hint and schedules a reload.
                binding.searchInput.getText().clear();
            }
        });
        // Tapping the overlay leaves search entirely: the text is cleared, which schedules a
        // reload, the title bar is restored and the focus is dropped.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchInput.getText().clear();
                binding.contentLayout.setVisibility(View.GONE);
                binding.titleBar.setVisibility(View.VISIBLE);
                clearSearchFocus();
            }
        });

        // A touch-down anywhere in the pager drops the search focus. The listener returns false,
        // so the event is not claimed and swiping still works.
        binding.viewPager.setOnDispatchEvent(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    clearSearchFocus();
                }
                return false;
            }
        });
    }

    /**
     * Leaves tabIndex at 0 when the intent, its data URI or the "page" value is missing, or when
     * the value matches no known page; for example "PRODUCT_DRAFT" selects TAB_DRAFT.
     */
    private void parseTabFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            String page = intent.getData().getQueryParameter("page");
            if (PAGE_MANAGE.equalsIgnoreCase(page)) {
                tabIndex = TAB_ALL;
            } else if (PAGE_ONLINE.equalsIgnoreCase(page)) {
                tabIndex = TAB_ONLINE;
            } else if (PAGE_OFFLINE.equalsIgnoreCase(page)) {
                tabIndex = TAB_OFFLINE;
            } else if (PAGE_DRAFT.equalsIgnoreCase(page)) {
                tabIndex = TAB_DRAFT;
            } else if (PAGE_AUDIT.equalsIgnoreCase(page)) {
                tabIndex = TAB_AUDIT;
            } else if (PAGE_REFUSE.equalsIgnoreCase(page)) {
                tabIndex = TAB_REFUSE;
            } else if (PAGE_PASSED.equalsIgnoreCase(page)) {
                tabIndex = TAB_PASSED;
            }
        }
    }

    /**
     * tabIndex must be parsed before view setup, since setupViews ends with
     * setCurrentItem(tabIndex) to open the requested tab.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // before super.onCreate
        parseTabFromIntent();

        super.onCreate(savedInstanceState);
        // The handler exists only after super.onCreate returns; the text watcher and onResume both
        // schedule messages on it.
        searchHandler = new SearchDelayHandler(this);

        StatWrapper.onEvent(this, "productPageStart", "进入商品模块");
    }

    /**
     * Closes an open filter popup when the screen leaves the foreground. The null check covers a
     * pause before the binding exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.filterMenu.dismissPopup();
        }
    }

    /**
     * Each resume, including the first, schedules a reload of the current tab one second later,
     * unless ActivityStateUtils.isFastRepeat() returns true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!ActivityStateUtils.isFastRepeat()) {
            searchHandler.removeCallbacksAndMessages(null);
            searchHandler.sendEmptyMessageDelayed(SEARCH_MSG_WHAT, SEARCH_DELAY_MS);
        }
    }

    /**
     * 搜索延迟Handler
     */
    public static class SearchDelayHandler extends Handler {
        /**
         * Held weakly so that a pending delayed message does not keep a finished activity in
         * memory; a message that arrives after the activity is collected does nothing.
         */
        private final WeakReference<ProductManageActivity> activityRef;

        public SearchDelayHandler(ProductManageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Any message triggers a reload of the current tab. An exception from the reload is
         * printed and dropped rather than passed on to the looper.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            ProductManageActivity activity = activityRef.get();
            if (activity != null) {
                try {
                    activity.refreshCurrentFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks up the live page at tabIndex. The instanceof test also handles a null page, in which
     * case nothing is reloaded.
     */
    private void refreshCurrentFragment() {
        final Fragment fragment = tabAdapter.getPage(tabIndex);
        if (fragment instanceof BaseProductFragment) {
            ((BaseProductFragment) fragment).reloadList();
        }
    }

    @Override
    protected void setupViews() {
        // Setting the height to 0 keeps the title bar in the RelativeLayout, so views laid out
        // relative to it keep their anchor.
        if (!showSearchBar) { // 隐藏掉搜索栏目
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();
            params.height = 0;
            binding.titleBar.setLayoutParams(params);
        }
        bindSearchListeners();

        // The order of these add calls fixes each page's position and must match the TAB_*
        // constants and the menu pairs.
        tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("全部", AllProductFragment.class)
                .add("已上架", OnlineProductFragment.class)
                .add("已下架", OfflineProductFragment.class)
                .add("草稿", DraftProductFragment.class)
                .add("审核中", AuditProductFragment.class)
                .add("审核拒绝", RefuseProductFragment.class)
                .add("审核通过", PassedProductFragment.class)
                .create());
        binding.viewPager.setAdapter(tabAdapter);
        // 离屏页面数量
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // tabIndex follows the pager so that delayed searches act on the visible tab.
                tabIndex = position;
                // Keeps the drop-down selection in step with a swipe and closes any open popup.
                binding.filterMenu.setDropDownListItemSelected(position);
                binding.filterMenu.dismissPopup();

                // Only the selected tab title is bold; getTitleView may return null for a tab
                // not yet laid out, which is skipped.
                for (int i = 0; i < TAB_COUNT; i++) {
                    TextView view = binding.tabLayout.getTitleView(i);
                    if (view != null) {
                        if (position == i) {
                            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }
                }

                // Logs one analytics event per selected tab; a position outside TAB_ALL to
                // TAB_PASSED logs nothing.
                if (position == TAB_ALL) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-all", "商品-全部tab");
                } else if (position == TAB_ONLINE) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-online", "商品-已上架tab");
                } else if (position == TAB_OFFLINE) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-offline", "商品-已下架tab");
                } else if (position == TAB_DRAFT) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-draft", "商品-草稿tab");
                } else if (position == TAB_AUDIT) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-audit", "商品-审核中tab");
                } else if (position == TAB_REFUSE) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-refuse", "商品-审核拒绝tab");
                } else if (position == TAB_PASSED) {
                    StatWrapper.onEvent(getApplicationContext(), "product-tab-passed", "商品-审核通过tab");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binds the tab strip to the pager after the adapter and listener are in place, so tab
        // titles exist for the bolding code.
        binding.tabLayout.setViewPager(binding.viewPager);

        // 初始化下拉菜单
        List<Pair<String, Integer>> menuList = new ArrayList<>();
        menuList.add(new Pair("全部", TAB_ALL));
        menuList.add(new Pair("已上架", TAB_ONLINE));
        menuList.add(new Pair("已下架", TAB_OFFLINE));
        menuList.add(new Pair("草稿", TAB_DRAFT));
        menuList.add(new Pair("审核中", TAB_AUDIT));
        menuList.add(new Pair("审核拒绝", TAB_REFUSE));
        menuList.add(new Pair("审核通过", TAB_PASSED));
        List<DropDownMenu.MenuItem> menuItems = binding.filterMenu.createMenuItems(menuList, TAB_ALL);
        binding.filterMenu.addListMenuWithTitle(menuItems);
        binding.filterMenu.setOnDropDownItemClickListener(new DropDownMenu.OnDropDownItemClickListener() {
            @Override
            public void onItemSelected(int selectIndex, DropDownMenu.MenuItem menuItem) {
                // Moving the pager to a new position fires onPageSelected, which reassigns the
                // same index and restyles the tabs.
                tabIndex = menuItem.index;
                binding.viewPager.setCurrentItem(tabIndex);
            }
        });
        // Always reports that no refresh is running.
        binding.filterMenu.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                return false;
            }
        });
        // The bottom layout is visible only while a filter menu is open and is hidden again on
        // dismiss.
        binding.filterMenu.setOnMenuOpenListeners(new DropDownMenu.OnMenuOpenListener() {
            @Override
            public void onMenuOpen(View view, int index) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.filterMenu.setOnMenuDismissListeners(new DropDownMenu.OnMenuDismissListener() {
            @Override
            public void onDismiss() {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        });

        // Bolds the first title at start-up. If tabIndex is not 0, the setCurrentItem call that
        // follows fires onPageSelected, which moves the bold to the chosen tab.
        TextView defaultTab = binding.tabLayout.getTitleView(0);
        if (defaultTab != null) {
            defaultTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        binding.viewPager.setCurrentItem(tabIndex);
        // The create button passes no callback, so a successful check opens the product web page.
        binding.inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatWrapper.onEvent(ProductManageActivity.this, "product-create", "商品列表-新建");
                checkAndCreateProduct(null);
            }
        });
    }

    /**
     * 检查店铺状态，满足条件时创建商品
     * @param callback 为空时打开创建商品页面
     */
    public void checkAndCreateProduct(CreateCallback callback) {
        final String merchantId = MerchantManager.getInstance().getCurrentMerchantId();
        MerchantItem item = MerchantManager.getInstance().getMerchantItem(merchantId);
        if (item != null && item.shopInfo != null) {
            if (item.shopInfo.shopStatus != 1
                    && item.shopInfo.shopStatus != 3) {
                // 展示入驻提醒
                String mobileAdmin = (callback != null) ? "当前店铺状态不可编辑商品" : "请完成入驻后新建商品";
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage(mobileAdmin).setTitleText("").setSingleButton(true).setPositiveText("我知道了").setListener(new CommonDialog.OnDialogButtonListener() {
                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }
                }).setSingleButton(true).show();
                return;
            }

            // The loading indicator is not cancelable; it is dismissed only in onComplete.
            showLoading("请稍后...", false);
            ProductRepository repository = (ProductRepository) viewModel.getRepository();
            repository.getShopDetail(new com.baidu.jmyapp.network.ApiCallbacks.ResponseCallback<GetShopDetailResponseBean>() {
                @Override
                public void onSuccess(GetShopDetailResponseBean response) {
                    // A null or empty response shows nothing and never calls the callback.
                    if (response != null && !response.isEmpty()) {
                        final GetShopDetailResponseBean.Data shopDetail = response.data;
                        final boolean isTuanAppkey = "5_1".equalsIgnoreCase(item.getAppKey());
                        final boolean isHotelAppkey = "5_2".equalsIgnoreCase(item.getAppKey());

                        // The payment message is the default and is cleared when a branch passes.
                        // Example: a "5_1" merchant with haveOpenTradeSuccess=1 and no phone still
                        // gets the basic-info message, because the phone check runs last.
                        String text = "请前往电脑端商家后台，开通在线支付后创建商品。";
                        if (isTuanAppkey || isHotelAppkey) {
                            if (shopDetail.haveOpenTradeSuccess != 0 || shopDetail.isScecSmallFlow != 0) {
                                text = "";
                            }
                            if (!item.existPhone()) {
                                text = "请前往电脑端商家后台，完成店铺基础信息维护。";
                            }
                        } else if (MerchantManager.isExperienceMerchant()) {
                            if (shopDetail.haveOpenTradeSuccess != 0) {
                                text = ""; // success
                            }
                        } else if ("100012_1".equalsIgnoreCase(item.getAppKey())
                                && !item.existPhone()) {
                            text = "请前往电脑端商家后台，完成店铺基础信息维护。";
                        } else {
                            text = ""; // success
                        }

                        final String msg = text;
                        if (!TextUtils.isEmpty(msg)) {
                            // 展示请在电脑端完成 “在线支付开关开通”
                            CommonDialog dialog = new CommonDialog(ProductManageActivity.this);
                            dialog.setMessage(msg).setTitleText("").setSingleButton(true).setPositiveText("我知道了").setListener(new CommonDialog.OnDialogButtonListener() {
                                @Override
                                public void onNegativeClick() {
                                    dialog.dismiss();
                                }
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                }
                            }).setSingleButton(true).show();
                        } else if (shopDetail.status == 3) {
                            if (callback != null) {
                                callback.onCreateAllowed();
                            } else {
                                openPageRoute(ProductManageActivity.this);
                            }
                        } else {
                            // 根据保证金类型、保证金状态和当前商品数判断是否可以创建商品
                            final Fragment fragment = tabAdapter.getPage(TAB_ALL);
                            long count = 0;
                            if (fragment instanceof BaseProductFragment) {
                                count = ((BaseProductFragment) fragment).getTotalCount();
                            }
                            String mobileAdmin = "";
                            // Deposit rules: type 0 or 2 blocks when guaranteeStatus is 1 or 3;
                            // type 1 blocks at 6 or more products (6 blocks, 5 passes); type 3
                            // always blocks; any other type passes.
                            if (shopDetail.depositType == 0 || shopDetail.depositType == 2) {
                                if (shopDetail.guaranteeStatus == 1 || shopDetail.guaranteeStatus == 3) {
                                    mobileAdmin = "请前往电脑端商家后台，缴纳保证金后创建商品";
                                }
                            } else if (shopDetail.depositType == 1) {
                                if (count >= 6) {
                                    mobileAdmin = "未缴纳保证金前，您最多可创建6件商品。请前往电脑端商家后台，缴纳保证金后创建商品";
                                }
                            } else if (shopDetail.depositType == 3) {
                                mobileAdmin = "请前往电脑端商家后台，缴纳保证金后创建商品";
                            }

                            // With a callback the deposit message is discarded, so callers that
                            // pass a callback are only gated by the steps above.
                            if (callback != null) {
                                mobileAdmin = "";
                            }
                            if (!TextUtils.isEmpty(mobileAdmin)) {
                                CommonDialog dialog = new CommonDialog(ProductManageActivity.this);
                                dialog.setMessage(mobileAdmin).setTitleText("").setSingleButton(true).setPositiveText("我知道了").setListener(new CommonDialog.OnDialogButtonListener() {
                                    @Override
                                    public void onNegativeClick() {
                                        dialog.dismiss();
                                    }
                                    @Override
                                    public void onPositiveClick() {
                                        dialog.dismiss();
                                    }
                                }).setSingleButton(true).show();
                            } else {
                                if (callback != null) {
                                    callback.onCreateAllowed();
                                } else {
                                    openPageRoute(ProductManageActivity.this);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                    // The only place the loading indicator is dismissed.
                    dismissLoading();
                }

                // The error callbacks are empty, so a failed request shows no message and never
                // calls the callback.
                @Override
                public void onBizError(BaseHairuoErrorBean error) {

                }

                public void onRetry(int retryCount, long retryIntervalMs) {
                }

                public void onFailure(String message_res) {
                }

                @Override
                public void onError(Throwable throwable) {
                }

                public void onCancel(String message_res) {
                }
            });
        }
    }

    /**
     * onCreateAllowed runs at most once per checkAndCreateProduct call, and only when every check
     * passes; passing a callback replaces opening the product web page.
     */
    public interface CreateCallback {
        // 拥有创建商品权限
        void onCreateAllowed();
    }
} // end of class ProductManageActivity
