/*
 * Shows a tabbed, filterable course list. It first fetches course tags; when they arrive,
 * CourseTagCallback calls setupTabs, which builds an "all" page plus one page per capability-stage
 * tag, a study-tag choice row and a filter button. Each page's XRecyclerView2 is created in
 * CourseTabPagerAdapter and kept in recyclerViews by tab index, and every page shares one
 * courseListAdapter and one requestParams object. A change of tab, study tag, filter or shop goes
 * through refreshCurrentList, which leads to requestCourseList rebuilding requestParams from the
 * current selections; CourseListCallback then feeds the response into the adapter and ends the
 * list's refresh state.
 */
package com.baidu.jmyapp.school.coursecenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.SchoolCourseBinding;
import com.baidu.jmyapp.databinding.SchoolCourseItemBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.school.SchoolContentActivity;
import com.baidu.jmyapp.school.SchoolViewModel;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.coursecenter.bean.CourseFilterDataBean;
import com.baidu.jmyapp.school.coursecenter.bean.CourseTagTobItem;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobListParams;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobListResponseBean;
import com.baidu.jmyapp.school.widget.TagTextView;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.baidu.jmyapp.widget.XRecyclerView2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseCenterFragment extends LazyLoadFragment<SchoolViewModelFactory, SchoolCourseBinding> {

    private Context context;
    private ViewPagerItems.Creator pagerItemsCreator;

    List<CourseTagTobItem> capabilityStageTags;
    List<CourseTagTobItem> studyTagItems;
    List<CourseTagTobItem> courseTradeTagItems;
    List<CourseTagTobItem> functionTagItems;
    /**
     * One adapter instance is set on every tab's list, so all tabs show the same course data until
     * the next response replaces it.
     */
    CourseListAdapter courseListAdapter = new CourseListAdapter();
    /**
     * Lists indexed by pager position, filled in CourseTabPagerAdapter.instantiateItem and read
     * through getCurrentRecyclerView with currentTabIndex.
     */
    private List<XRecyclerView2> recyclerViews = new ArrayList<>();
    /**
     * Reused for every request: requestCourseList clears and refills each list field, and the
     * loading listener sets pageNo before each call.
     */
    GetCourseTobListParams requestParams = new GetCourseTobListParams();
    private int currentTabIndex = 0; //当前选中的tab index
    /**
     * 0 stands for the "全部" choice, which sends no study tag.
     */
    private long selectedStudyTagId = 0;  //当前选中的课程主题标签（筛选控件）
    /**
     * 筛选条件弹窗中的数据
     */
    public CourseFilterDataBean filterData = new CourseFilterDataBean();
    /**
     * 上次选择的商户id
     */
    private long lastShopId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_course;
    }

    /**
     * Starts the tag request once the views exist; the tabs themselves are built later, from
     * CourseTagCallback.
     */
    @Override
    protected void setupViews() {
        context = getContext();

        loadCourseTags();
    }

    /**
     * Only refreshes the context reference; loading is started in setupViews.
     */
    @Override
    public void lazyLoad() {
        context = getContext();
    }

    /**
     * The callback holds this fragment and writes the tag lists back into its fields.
     */
    private void loadCourseTags() {
        ((SchoolViewModel) viewModel.getRepository()).fetchCourseTags(new CourseTagCallback(CourseCenterFragment.this));
    }

    /**
     * 根据当前tab和筛选条件构建请求参数，并请求课程列表
     */
    private void requestCourseList() {

        //构建请求参数
        if (currentTabIndex != 0) {
            // Tab 0 is "全部课程", so tab n maps to capabilityStageTags index n-1; for example, tab 2
            // sends the id of the second stage tag.
            CourseTagTobItem item = capabilityStageTags.get(currentTabIndex - 1);
            requestParams.capabilityStage.clear();
            requestParams.capabilityStage.add(item.id);
        } else {
            // The "all" tab sends no stage filter.
            requestParams.capabilityStage.clear();
        }

        requestParams.studyTagList.clear();
        if (0 != selectedStudyTagId) {
            requestParams.studyTagList.add(selectedStudyTagId);
        }

        //根据当前商户设置功能标签：5_1、5_2 为 100，其他 101
        requestParams.functionTagList.clear();
        // The merchant id is compared case-insensitively: "5_1" or "5_2" sends function tag 100,
        // and any other id, including null, sends 101.
        final String merchantId = MerchantManager.getInstance().getSelectedMerchantId();
        if ("5_1".equalsIgnoreCase(merchantId) || "5_2".equalsIgnoreCase(merchantId)) {
            requestParams.functionTagList.add(Long.valueOf(100));
        } else {
            requestParams.functionTagList.add(Long.valueOf(101));
        }

        //课程类型
        requestParams.contentType.clear();
        // A filter value of 0 means no course type was chosen, so the list stays empty.
        if (filterData != null && filterData.courseTypeValue != 0) {
            requestParams.contentType.add(Long.valueOf(filterData.courseTypeValue));
        }

        //课程行业标签
        requestParams.courseTradeTagList.clear();
        // The same rule applies here: 0 leaves the trade tag filter out.
        if (filterData != null && filterData.courseTradeTagValue != 0) {
            requestParams.courseTradeTagList.add(Long.valueOf(filterData.courseTradeTagValue));
        }

        ((SchoolViewModel) viewModel.getRepository()).fetchCourseList(requestParams, new CourseListCallback(CourseCenterFragment.this));
    }

    /**
     * Binds course entries to item views; setCourses replaces the whole list and clearItems
     * empties it, so nothing is ever appended.
     */
    class CourseListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        private List<GetCourseTobListResponseBean.Course> courses = new ArrayList<>();

        public CourseListAdapter() {

        }

        public void clearItems() {
            if (null != courses) {
                courses.clear();
            }
            notifyDataSetChanged();
        }

        @NotNull
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NotNull @NonNull ViewGroup parent, int viewType) {
            SchoolCourseItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.school_course_list_item_layout, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NotNull @NonNull BindingViewHolder holder, int position) {
            SchoolCourseItemBinding binding = (SchoolCourseItemBinding) holder.binding;
            // When the list is empty there is no course, so the bind stops and leaves the view
            // unchanged.
            final GetCourseTobListResponseBean.Course course = (null != this.courses && this.courses.size() > 0) ?
                    this.courses.get(position) : null;
            if (null == course) {
                return;
            }

            binding.itemTitle.setText(course.title);
            binding.itemPvNumText.setText(String.valueOf(course.pv));
            // A tap opens SchoolContentActivity for this course, passing its id and a content type
            // of "1".
            binding.actionArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击课程
                    Intent intent = new Intent();
                    intent.setClass(context, SchoolContentActivity.class);

                    intent.putExtra("content_id", course.id);
                    intent.putExtra("content_type", "1");
                    context.startActivity(intent);
                }
            });

            binding.pic.setImageUrl(course.coverImg);
            // Item views are recycled, so the old tag views are removed before up to three new
            // ones are added.
            binding.itemTagViews.removeAllViews();
            for (String label : buildTagLabels(course)) {
                TagTextView textView = new TagTextView(getContext());
                textView.setText(label);
                binding.itemTagViews.addView(textView);
            }
        }

        @Override
        public int getItemCount() {
            return null != this.courses ? this.courses.size() : 0;
        }

        public void setCourses(List<GetCourseTobListResponseBean.Course> courses) {
            this.courses = courses;
            notifyDataSetChanged();
        }
    }

    /**
     * 构建该门课程的显示标签列表（不超过3个）
     */
    private List<String> buildTagLabels(GetCourseTobListResponseBean.Course course) {
        // Fills tags in a fixed order (trade tags, capability stages, function tags, study tags)
        // and stops at 3; for example, two trade tags and two stage tags give both trade tags and
        // the first stage tag.
        List<String> dest = new ArrayList<>();
        if (null == course) {
            return dest;
        }

        if (course.courseTradeTagList != null && course.courseTradeTagList.size() > 0) {
            for (String s : course.courseTradeTagList) {
                if (dest.size() < 3) {
                    dest.add(s);
                }
            }
        }

        if (course.capabilityStage != null && course.capabilityStage.size() > 0) {
            for (String s : course.capabilityStage) {
                if (dest.size() < 3) {
                    dest.add(s);
                }
            }
        }

        if (course.functionTagList != null && course.functionTagList.size() > 0) {
            for (String s : course.functionTagList) {
                if (dest.size() < 3) {
                    dest.add(s);
                }
            }
        }

        if (course.studyTagList != null && course.studyTagList.size() > 0) {
            for (String s : course.studyTagList) {
                if (dest.size() < 3) {
                    dest.add(s);
                }
            }
        }

        return dest;
    }

    /**
     * 返回当前tab的recyclerview，若不存在，返回null
     */
    final XRecyclerView2 getCurrentRecyclerView() {
        // Returns null until the pager has built the page at currentTabIndex, so callers must
        // handle null.
        if (null != recyclerViews && recyclerViews.size() > currentTabIndex) {
            return recyclerViews.get(currentTabIndex);
        }
        return null;
    }

    /**
     * Called from CourseTagCallback after the tag lists are set; it requires capabilityStageTags
     * and studyTagItems to be non-null.
     */
    final void setupTabs() {
        binding.statusSelectMenuBg.setVisibility(View.VISIBLE);

        //顶部tab controller
        pagerItemsCreator = ViewPagerItems.with(context);
        pagerItemsCreator.add(ViewPagerItem.of("全部课程",
                R.layout.school_course_list_layout));

        // The stage pages follow the "全部课程" page, so page n matches capabilityStageTags index n-1,
        // which is the mapping requestCourseList relies on.
        for (CourseTagTobItem item : capabilityStageTags) {
            pagerItemsCreator.add(ViewPagerItem.of(item.tagName,
                    R.layout.school_course_list_layout));
        }
        CourseTabPagerAdapter adapter = new CourseTabPagerAdapter(pagerItemsCreator.create());
        binding.viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page, and therefore every list in
        // recyclerViews, alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());

        binding.viewPagerTab.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab index drives both the stage filter and which list getCurrentRecyclerView
                // returns.
                currentTabIndex = position;
                refreshCurrentList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Restores the tab index held by the fragment, without animation.
        binding.viewPager.setCurrentItem(currentTabIndex, false);

        //课程主题标签选择器
        Pair<String, Long>[] choiceItems = new Pair[studyTagItems.size() + 1];
        choiceItems[0] = new Pair<>("全部", Long.valueOf(0));
        for (int i = 0; i < studyTagItems.size(); i++) {
            choiceItems[i + 1] = new Pair<>(studyTagItems.get(i).tagName,
                    Long.valueOf(studyTagItems.get(i).id));
        }
        binding.singleLineChoiceView.setItems(choiceItems);
        binding.singleLineChoiceView.setOnClickListener(new SingleLineChoiceView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, long id) {
                //点击某个标签
                selectedStudyTagId = id;
                refreshCurrentList();
            }
        });

        //筛选控件
        binding.statusSelectMenuBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1000 is the value onActivityResult checks for.
                openFilterDialog(getActivity(), filterData, 1000);
            }
        });

        //加载当前tab的课程列表
        refreshCurrentList();
    }

    /**
     * Stops any refresh indicator at once, then after 200 ms scrolls to the top and calls refresh,
     * which goes to the loading listener's onRefresh (pageNo = 1 and a new request); with no
     * current list it does nothing.
     */
    public void refreshCurrentList() {
        final XRecyclerView2 recyclerView = getCurrentRecyclerView();
        if (null == recyclerView) {
            return;
        }

        recyclerView.refreshComplete();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                recyclerView.refresh();
            }
        }, 200);
    }


    /**
     * Builds each page from its layout and wires its list to the shared request state and adapter.
     */
    private class CourseTabPagerAdapter extends ViewPagerItemAdapter {

        public CourseTabPagerAdapter(ViewPagerItems tabs) {
            super(tabs);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            //初始化recyclerview
            View viewObj = (View) super.instantiateItem(container, position);
            final XRecyclerView2 recyclerView = (XRecyclerView2) viewObj.findViewById(R.id.course_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Load-more starts switched off, and CourseListCallback.onComplete sets no-more again
            // after each response.
            recyclerView.setNoMore(true);
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A refresh restarts at page 1 and load-more increments pageNo; both then
                    // rebuild the whole request from the current selections.
                    requestParams.pageNo = 1;
                    requestCourseList();
                }

                @Override
                public void onLoadMore() {
                    requestParams.pageNo += 1;
                    requestCourseList();
                }
            });
            // Stored at its pager position so that the recyclerViews index matches
            // currentTabIndex.
            recyclerViews.add(position, recyclerView);

            recyclerView.setAdapter(courseListAdapter);

            return recyclerView;
        }
    }

    /**
     * 打开筛选页面
     */
    public void openFilterDialog(Activity activity, CourseFilterDataBean data, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CourseFilterDialog.class);
        intent.putExtra("course_filter_data_bean", data);
        // Passes the trade tags so the filter screen can offer them; the cast requires the list
        // object to be Serializable at runtime.
        intent.putExtra("course_trade_tag_list_bean", (Serializable) courseTradeTagItems);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1000 that come with RESULT_OK and data are handled.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            CourseFilterDataBean result = (CourseFilterDataBean) data.getSerializableExtra("course_filter_data_bean");
            //筛选条件改变
            if (null != result && !result.equals(filterData)) {
                filterData = result;
                refreshCurrentList();
            }
            // Highlights the filter button whenever the filter is not the default, even when it
            // did not change.
            binding.statusSelectMenuBg.setSelected(!filterData.isDefault());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //若返回了和之前不一样的商户，需要刷新列表
        String merchantId = MerchantManager.getInstance().getSelectedMerchantId();
        MerchantItem item = MerchantManager.getInstance().getMerchantItem(merchantId);
        if (item != null) {
            long shopId = item.getShopId();
            if (lastShopId != shopId) {
                lastShopId = shopId;
                refreshCurrentList();
            }
        }
    }
}
