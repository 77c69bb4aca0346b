/*
 * Case-library screen that loads tag groups once and then shows server-paged case lists filtered
 * by tab, trade tag and merchant scale. Control runs from setupViews to loadTags, then
 * CaseTagCallback calls setupTabs, which builds one tab per theme tag plus an "all" tab, a
 * trade-tag choice row and a drop-down that mirrors the tabs. A list is loaded when
 * refreshCurrentList triggers the recycler's refresh, whose loading listener calls fetchCases, and
 * CaseListCallback then fills the adapter. Tab selection, trade filter, the single reused
 * listParams and the single caseAdapter are shared by every tab's recycler view. onResume reloads
 * the list when the current merchant's shop id changes.
 */
package com.baidu.jmyapp.school.casecenter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.FragmentSchoolCaseBinding;
import com.baidu.jmyapp.databinding.SchoolCourseItemBinding;
import com.baidu.jmyapp.datacenter.widget.DateSelectView;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.school.SchoolContentActivity;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.casecenter.bean.CaseTagTobItem;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTagTobListResponseBean;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobListParams;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobListResponseBean;
import com.baidu.jmyapp.school.widget.TagTextView;
import com.baidu.jmyapp.widget.DropDownMenu;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.baidu.jmyapp.widget.XRecyclerView2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CaseCenterFragment extends LazyLoadFragment<SchoolViewModelFactory, FragmentSchoolCaseBinding> {

    /**
     * Filled by CaseTagCallback; themeTags defines tabs 1..n and tradeTags defines the choice row
     * entries after "all".
     */
    List<CaseTagTobItem> tradeTags, themeTags, scaleTags;
    /**
     * One adapter instance is set on every tab's recycler view, so switching tabs shows the same
     * list until refreshCurrentList reloads it with the new filter.
     */
    CaseListAdapter caseAdapter = new CaseListAdapter();
    private Context context;
    /**
     * Holds each tab's recycler view at its pager position, so getCurrentRecyclerView can index it
     * by selectedTab.
     */
    private List<XRecyclerView2> recyclerViews = new ArrayList<>();
    private ViewPagerItems.Creator pagerItemsBuilder;
    /**
     * Reused for every request: fetchCases rewrites its tag lists, and the loading listener sets
     * or advances pageNo.
     */
    GetCaseTobListParams listParams = new GetCaseTobListParams();
    /**
     * Returns null before any page is created; for example, with two views stored and selectedTab
     * 2, the check 2 > 2 fails.
     */
    final XRecyclerView2 getCurrentRecyclerView() {
        if (recyclerViews != null && recyclerViews.size() > selectedTab) {
            return recyclerViews.get(selectedTab);
        } else {
            return null;
        }
    }



    class CaseListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private List<GetCaseTobListResponseBean.Case> cases = new ArrayList<>();

        public CaseListAdapter(){
        }

        /**
         * Clears in place; because setCases keeps the caller's list reference, this also empties
         * that list object.
         */
        public void clearCases(){
            if (cases!=null)
                cases.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SchoolCourseItemBinding binding = DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.school_course_list_item_layout,
                    parent,
                    false
            );
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            SchoolCourseItemBinding binding = (SchoolCourseItemBinding) holder.binding;

            // An empty list yields null and the row is left unbound.
            GetCaseTobListResponseBean.Case item = cases!=null&&cases.size()>0?cases.get(position):null;
            if (item == null) {
                return;
            }

            binding.itemTitle.setText(item.title);
            binding.itemPvNumText.setText(String.valueOf(item.pv));

            final GetCaseTobListResponseBean.Case caseItem = item;
            binding.actionArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, SchoolContentActivity.class);
                    // Opens the content screen with the case id under content_id and content_type
                    // fixed at "2".
                    intent.putExtra("content_id", caseItem.id);
                    intent.putExtra("content_type", "2");
                    context.startActivity(intent);
                }
            });
            binding.pic.setImageUrl(item.coverImg);

            // Holders are recycled, so tags from the previous item must be removed before new ones
            // are added.
            binding.itemTagViews.removeAllViews();

            List<String> tagData = collectTags(item);

            for (String tag : tagData) {
                TextView textView = new TagTextView(getContext());
                textView.setText(tag);
                binding.itemTagViews.addView(textView);
            }
        }

        /**
         * Replaces the whole list rather than appending, so a load-more response shows only its
         * own page.
         */
        public void setCases(List<GetCaseTobListResponseBean.Case> cases) {
            this.cases = cases;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return cases!=null?cases.size():0;
        }
    }

    private class TabPagerAdapter extends ViewPagerItemAdapter {
        public TabPagerAdapter(ViewPagerItems pages) {
            super(pages);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every page inflates the same list layout; its recycler is found by id and wired to
            // the shared loading logic.
            View view = (View) super.instantiateItem(container, position);
            XRecyclerView2 recyclerView = view.findViewById(R.id.course_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNoMore(true);
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh, and any refresh() from refreshCurrentList, restarts at page
                    // 1 before fetching.
                    listParams.pageNo = 1;
                    fetchCases();
                }

                @Override
                public void onLoadMore() {
                    // Load-more advances the page before fetching.
                    listParams.pageNo++;
                    fetchCases();
                }
            });
            recyclerViews.add(position, recyclerView);
            recyclerView.setAdapter(caseAdapter);
            return recyclerView;
        }
    }

    /**
     * 0 is the "all cases" tab; tab n > 0 maps to themeTags at index n - 1.
     */
    private int selectedTab = 0;
    /**
     * 0 means no trade-tag filter.
     */
    private long selectedTradeTagId = 0;

    /**
     * Returns at most three tags, taking trade tags first, then theme, then scale; for example,
     * trade [a, b], theme [c, d] and scale [e] give [a, b, c].
     */
    private List<String> collectTags(GetCaseTobListResponseBean.Case item) {
        List<String> tags = new ArrayList<>();
        if (item == null) {
            return tags;
        }

        if (item.caseTradeTagList != null && item.caseTradeTagList.size() > 0) {
            for (String tag : item.caseTradeTagList) {
                if (tags.size() < 3) {
                    tags.add(tag);
                }
            }
        }
        if (item.themeTagList != null && item.themeTagList.size() > 0) {
            for (String tag : item.themeTagList) {
                if (tags.size() < 3) {
                    tags.add(tag);
                }
            }
        }

        if (item.scaleTagList != null && item.scaleTagList.size() > 0) {
            for (String tag : item.scaleTagList) {
                if (tags.size() < 3) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    class CaseTagCallback extends FragmentCallback<GetCaseTagTobListResponseBean> {
        final CaseCenterFragment fragment;

        CaseTagCallback(CaseCenterFragment fragment) {
            this.fragment = fragment;
        }


        /**
         * Stores all three groups, but setupTabs runs only when isTagListReady() is true. The
         * response's data field is read whenever the response itself is non-null.
         */
        @Override
        public void onSuccess(GetCaseTagTobListResponseBean response) {
            if (response != null) {
                fragment.scaleTags = response.data.scaleTagList;
                fragment.tradeTags = response.data.caseTradeTagList;
                fragment.themeTags = response.data.themeTagList;

                if (response.isTagListReady()) {
                    fragment.setupTabs();
                }
            }
        }

        /**
         * Overridden with an empty body and, unlike CaseListCallback, does not call
         * super.onComplete().
         */
        @Override
        public void onComplete() {

        }


    }

    class CaseListCallback extends FragmentCallback<GetCaseTobListResponseBean> {
        final CaseCenterFragment fragment;

        CaseListCallback(CaseCenterFragment fragment) {
            this.fragment = fragment;
        }


        @Override
        public void onSuccess(GetCaseTobListResponseBean response) {
            // On a refresh, the old cases are cleared and filterLayout is shown when the result is
            // empty and hidden otherwise.
            if(fragment.listParams.isRefresh()) {
                fragment.caseAdapter.clearCases();
                if(response == null || response.isEmpty()) {
                    binding.filterLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.filterLayout.setVisibility(View.GONE);
                }
            }
            // A non-empty response replaces the adapter's contents with this page's dataList.
            if(response != null && !response.isEmpty()) {
                fragment.caseAdapter.setCases(response.data.dataList);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Stops the refresh indicator on the current tab's list and marks it as having no more
            // pages after every response.
            XRecyclerView2 recyclerView = fragment.getCurrentRecyclerView();
            if(recyclerView != null) {
                recyclerView.refreshComplete();
                recyclerView.setNoMore(true);
            }
        }


    }

    /**
     * Needs themeTags and tradeTags to be non-null; it is reached from CaseTagCallback after the
     * tag response is ready.
     */
    final void setupTabs() {
        //设置tab
        pagerItemsBuilder = ViewPagerItems.with(context);
        pagerItemsBuilder.add(ViewPagerItem.of("全部案例", R.layout.school_course_list_layout));

        for (CaseTagTobItem item : themeTags) {
            pagerItemsBuilder.add(ViewPagerItem.of(item.tagName, R.layout.school_course_list_layout));
        }
        final ViewPagerItemAdapter pagerAdapter = new TabPagerAdapter(pagerItemsBuilder.create());

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeping every page alive means each tab's recycler view stays created and stored in
        // recyclerViews.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the drop-down in step with the swiped tab, closes its popup and reloads
                // the list for the new theme filter.
                selectedTab = i;
                binding.dropDownMenu.setDropDownListItemSelected(i);
                binding.dropDownMenu.dismissPopup();
                refreshCurrentList();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Restores the tab that was selected before the tabs were rebuilt.
        binding.viewPager.setCurrentItem(selectedTab, false);

        // Index 0 is "all" with value 0, and each trade tag follows with its id; for example, two
        // trade tags give an array of length 3.
        Pair<String, Long>[] items = new Pair[tradeTags.size() + 1];
        items[0] = new Pair<>("全部", 0L);
        int i=0;
        while (i < tradeTags.size()) {
            items[i + 1] = new Pair<>(tradeTags.get(i).tagName, tradeTags.get(i).id);
            i++;
        }
        binding.choiceView.setItems(items);

        binding.choiceView.setOnClickListener(new SingleLineChoiceView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, long value) {
                // The chosen value becomes the trade filter that fetchCases reads; 0 clears it.
                selectedTradeTagId = value;
                refreshCurrentList();
            }
        });

        //设置下拉筛选框
        List items2 = new ArrayList<>();
        // Each entry's number matches a pager position: 0 for all cases and 1..n for theme tags,
        // in the same order as the tabs.
        items2.add(new android.util.Pair("全部案例", 0));

        int cnt=1;
        for (CaseTagTobItem item : themeTags) {
            items2.add(new android.util.Pair(item.tagName, cnt));
            ++cnt;
        }
        binding.dropDownMenu.addListMenuWithTitle(binding.dropDownMenu.createMenuItems(items2, 0));
        binding.dropDownMenu.setOnDropDownItemClickListener(new DropDownMenu.OnDropDownItemClickListener() {
            @Override
            public void onItemSelected(int groupIndex, DropDownMenu.MenuItem item) {
                // Moving the pager to the chosen tab lets onPageSelected do the drop-down sync and
                // the reload.
                selectedTab = item.index;
                binding.viewPager.setCurrentItem(selectedTab);
            }
        });

        binding.dropDownMenu.setOnRefreshStatusListener(new DateSelectView.RefreshStatusChecker() {
            @Override
            public boolean isRefreshing() {
                // Always reports not refreshing, so the menu never treats the list as busy.
                return false;
            }
        });

        binding.dropDownMenu.setOnMenuOpenListeners(new DropDownMenu.OnMenuOpenListener() {
            @Override
            public void onMenuOpen(View menuView, int index) {
                // contentLayout is visible only while a menu is open; the dismiss listener below
                // hides it again.
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.dropDownMenu.setOnMenuDismissListeners(new DropDownMenu.OnMenuDismissListener() {
            @Override
            public void onDismiss() {
                binding.contentLayout.setVisibility(View.GONE);
            }
        });

        // First list load, once the tabs exist.
        refreshCurrentList();
    }

    public void refreshCurrentList() {
        // Does nothing when the tabs are not built yet.
        final XRecyclerView2 recyclerView = getCurrentRecyclerView();
        if(recyclerView == null) {
            return;
        }
        // Ends any refresh still running, then after 200 ms scrolls to the top and calls
        // refresh(), which fires onRefresh, resets to page 1 and calls fetchCases.
        recyclerView.refreshComplete();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                recyclerView.refresh();

            }
        }, 200);
    }

    private void loadTags() {
        viewModel.getRepository().fetchCaseTags(new CaseTagCallback(this));
    }

    private void fetchCases() {
        // The filter is rebuilt from the current UI state on every request; selectedTab n uses the
        // theme tag at n - 1.
        if (selectedTab != 0) {
            CaseTagTobItem tag = themeTags.get(selectedTab - 1);
            listParams.themeTagList.clear();
            listParams.themeTagList.add(tag.id);
        } else {
            listParams.themeTagList.clear();
        }
        listParams.caseTradeTagList.clear();
        if (0 != selectedTradeTagId)
            listParams.caseTradeTagList.add(selectedTradeTagId);

        listParams.scaleTagList.clear();
        String merchantCode = MerchantManager.getInstance().getCurrentMerchantCode();
        // Merchant codes "5_1" and "5_2" add scale tag 121, and any other code, including null,
        // adds 122.
        if ("5_1".equalsIgnoreCase(merchantCode)||"5_2".equalsIgnoreCase(merchantCode)) {
            listParams.scaleTagList.add(121L);
        } else {
            listParams.scaleTagList.add(122L);
        }


        // Each request gets a new callback that reads listParams again when the response arrives.
        viewModel.getRepository().fetchCaseList(listParams, new CaseListCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_case;
    }

    @Override
    protected void setupViews() {
        // Only loads tags here; the tabs and lists are built after the tag response.
        context = getContext();
        loadTags();
    }

    /**
     * @Description: 懒加载
     */
    @Override
    public void lazyLoad() {
        // Lazy load only refreshes the stored context; loading starts in setupViews.
        context = getContext();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // Closes an open drop-down so it does not stay showing while the fragment is paused.
            binding.dropDownMenu.dismissPopup();
        }
    }

    /**
     * Starts at 0, so the first resume with a non-zero shop id counts as a change.
     */
    private long lastShopId = 0L;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the shop id differs from the last one seen; if the tabs are not built yet,
        // refreshCurrentList returns and setupTabs loads the list later.
        String merchantCode = MerchantManager.getInstance().getCurrentMerchantCode();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantCode);
        if (null != merchantItem) {
            long shopId = merchantItem.getShopId();
            if (lastShopId != shopId) {
                lastShopId = shopId;
                refreshCurrentList();
            }
        }
    }
}
