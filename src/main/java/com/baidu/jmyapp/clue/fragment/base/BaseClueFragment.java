/*
 * Shows a paged, pull-to-refresh list of clues; subclasses supply the starting query and the row
 * adapter. lazyLoad builds the params and starts a refresh. The list's refresh and load-more
 * callbacks set the page number, merge the shared connect predicate into params and send one fetch
 * through the view model's repository. ListRequestCallback then fills or clears the adapter,
 * toggles the empty header and the no-more footer, and steps the page back after a failed
 * load-more. The choice bar above the list rewrites that shared predicate and restarts from the
 * top.
 */
package com.baidu.jmyapp.clue.fragment.base;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.commonlib.util.StatWrapper;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.clue.ClueViewModel;
import com.baidu.jmyapp.clue.ClueViewModelFactory;
import com.baidu.jmyapp.clue.bean.ClueInfo;
import com.baidu.jmyapp.clue.bean.GetClueListParams;
import com.baidu.jmyapp.clue.bean.GetClueListResponseBean;
import com.baidu.jmyapp.clue.fragment.ConnectFilter;
import com.baidu.jmyapp.databinding.BaseClueBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.widget.SingleLineChoiceView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * params stays null until lazyLoad runs. The loading callbacks use it without a check, so they
 * depend on lazyLoad having run first; the item click handler does check for null.
 */
public abstract class BaseClueFragment<VM extends ClueViewModelFactory, VDB extends BaseClueBinding> extends LazyLoadFragment<VM, VDB> {
    protected GetClueListParams params;
    protected ClueListAdapter adapter;
    /**
     * Set by each successful response and pushed to the list footer in onComplete. A failed
     * request leaves the value from the last success in place.
     */
    boolean noMore = false;
    /**
     * One predicate object is shared by the choice bar, which rewrites its values, and by
     * applyConnectFilter, which puts it into params. Because the same instance is re-added each
     * time, the bar's last choice travels with every later request.
     */
    GetClueListParams.Predicate predicate = new GetClueListParams.Predicate();

    private boolean areBothEmpty(String str1, String str2) {
        return TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2);
    }

    /**
     * Removes only the first predicate whose field is "connect". equals is called on the field, so
     * a predicate with a null field throws.
     */
    private void removeConnectPredicate(GetClueListParams params) {
        GetClueListParams.Predicate target = null;
        for (GetClueListParams.Predicate predicate : params.predicates) {
            if (predicate.field.equals("connect")) {
                target = predicate;
                break;
            }
        }

        if (target != null) {
            params.predicates.remove(target);
        }
    }

    /**
     * Hides the empty-data header before each request. The callback shows it again if a first-page
     * request comes back empty or fails.
     */
    private void loadClueList() {
        binding.headerText.setVisibility(View.GONE);
        ((ClueViewModel) viewModel.getRepository()).fetchClueList(params, new ListRequestCallback(this));
    }

    /**
     * Acts only when solutionType is 2. On the first pass params holds no connect predicate, so
     * the shared predicate is reset to "in [0, 1]" and appended. On later passes the connect
     * predicate already there is removed and the shared one is appended again, so repeated loads
     * do not stack copies of it.
     */
    private void applyConnectFilter(GetClueListParams params) {
        // 线索工具需要筛选接通数据
        if (params.solutionType == 2) {
            boolean needRemove = false;
            //判断是否有接通状态的筛选条件
            if (!hasConnectPredicate(params)) {
                needRemove = false;
                predicate.field = "connect";
                predicate.op = "in";
                predicate.values = new ArrayList<>();
                predicate.values.add(0L);
                predicate.values.add(1L);
            } else {
                needRemove = true;
            }

            if (needRemove) {
                removeConnectPredicate(params);
            }

            params.predicates.add(predicate);
        }
    }

    /**
     * Matches by field name only; op and values are not checked.
     */
    private boolean hasConnectPredicate(GetClueListParams params) {
        for (GetClueListParams.Predicate predicate : params.predicates) {
            if (predicate.field.equals("connect")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化默认筛选参数值
     */
    abstract public GetClueListParams createParams();

    /**
     * 实例化对象，请在对应fragment中实例化代表各自转化目标的clueAdapter
     */
    public abstract ClueListAdapter createAdapter();

    /**
     * 刷新列表
     */
    public void refreshList() {
        // Ends any refresh still in progress first. After 200 ms it scrolls to the top and starts
        // a new refresh, the same call lazyLoad uses to load the first page.
        binding.recyclerView.refreshComplete();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.refresh();
            }
        }, 200);
    }

    @Override
    protected void setupViews() {
        // The adapter comes from the subclass. The listener set here decides what a row's call
        // button does.
        adapter = createAdapter();
        adapter.setOnItemClickListener(new ClueListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ClueInfo clue) {
                // Rows without a phone number do nothing. Otherwise the dialog is always shown,
                // and the stat event depends on solutionType: 2, 3 and 5 each log their own event,
                // and any other type logs none.
                if (clue != null && !TextUtils.isEmpty(clue.cluePhoneNumber)) {
                    JmyUtils.showPhoneDialog(getContext(), clue.cluePhoneNumber);
                    if (params != null) {
                        if (params.solutionType == 2) {
                            StatWrapper.onEvent(getContext(), "clue_makeCall_mobile", "线索-拨打电话-电话");
                        } else if (params.solutionType == 3) {
                            StatWrapper.onEvent(getContext(), "clue_makeCall_form", "线索-拨打电话-表单");
                        } else if (params.solutionType == 5) {
                            StatWrapper.onEvent(getContext(), "clue_makeCall_coupon", "线索-拨打电话-卡券");
                        }
                    }
                }
            }
        });

        // Three choices in this order. The selection listener below maps them by position (0, 1,
        // 2), not by the value paired with each.
        binding.singleLineChoice.setItems(new android.util.Pair[] {
                new android.util.Pair("全部", (long) ConnectFilter.ALL.value),
                new android.util.Pair("已接通", (long) ConnectFilter.CONNECTED.value),
                new android.util.Pair("未接通", (long) ConnectFilter.NOT_CONNECTED.value),
        });

        binding.singleLineChoice.setOnClickListener(new SingleLineChoiceView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, long value) {
                // Mutates the shared predicate in place, so the new values reach params on the
                // next applyConnectFilter, which refreshList sets off. Example: picking position 1
                // leaves values [1], so the reload asks only for connect in (1). A position
                // outside 0–2 would leave values empty.
                predicate.field = "connect";
                predicate.op = "in";
                predicate.values = new ArrayList<>();

                //第一项是 "全部" 选项，表示不筛选，将接通状态的筛选条件设置为 in 0 1
                if (position == 0) {
                    predicate.values.add(0l);
                    predicate.values.add(1l);
                } else if (1 == position) {
                    //第二项是 "已接通" 选项，表示接通状态筛选为 in 1 就可以了
                    predicate.values.add(1l);
                } else if (2 == position) {
                    //第三项是 "未接通" 选项，表示接通状态筛选为 in 0 就可以了
                    predicate.values.add(0l);
                }

                refreshList();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // The filter is applied before the page number moves. pageNo is raised here and
                // lowered again in onComplete if this request fails.
                applyConnectFilter(params);
                params.pageNo ++;
                loadClueList();
            }

            @Override
            public void onRefresh() {
                applyConnectFilter(params);
                // A refresh always restarts at page one.
                params.pageNo = 1;
                loadClueList();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // A fresh params object on each lazy load discards any earlier page number and predicates,
        // then refresh starts loading again.
        params = createParams();
        binding.recyclerView.refresh();
    }

    /**
     * A non-static inner class that reads and writes the fragment's params, adapter, noMore and
     * binding directly. One instance is made per request, so succeeded describes only that
     * request.
     */
    class ListRequestCallback extends FragmentCallback<GetClueListResponseBean> {
        final BaseClueFragment<VM, VDB> fragment;
        private boolean succeeded = false;
        ListRequestCallback(BaseClueFragment<VM, VDB> fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onSuccess(GetClueListResponseBean response) {
            succeeded = true;
            // A null response counts as no more data.
            noMore = response == null || response.hasNoMore();
            // 只有第一次请求成功才可以清空数据
            if (params.isRefresh()) {
                adapter.clearItems();

                // 第一次请求成功，但是没有返回数据，显示暂无数据的图片
                if (response == null || response.isEmpty()) {
                    // An empty first page shows the header and does not put the list into the
                    // no-more state.
                    noMore = false;
                    binding.headerText.setVisibility(View.VISIBLE);
                } else {
                    binding.headerText.setVisibility(View.GONE);
                }
            }

            // Rows are appended after any clear above, so a refresh replaces the list and a
            // load-more extends it.
            if (response != null && !response.isEmpty()) {
                adapter.addItems(response.data.rows);
            }
        }

        @Override
        public void onMessage(String message) {
            super.onMessage(message);
            // 第一次请求失败，显示暂无数据的图片
            if(params.isRefresh()) {
                binding.headerText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Runs after both success and failure: it ends the spinner either way and applies the
            // latest noMore.
            binding.recyclerView.refreshComplete();
            binding.recyclerView.setNoMore(noMore);
            // A failed load-more steps the page back, so the same page is requested next time.
            if (!succeeded && !params.isRefresh()) {
                params.pageNo--;
            }
        }

        @Override
        public void onBizError(BaseHairuoErrorBean baseBean) {
            super.onBizError(baseBean);
            // 第一次请求失败，显示暂无数据的图片
            if(params.isRefresh()) {
                binding.headerText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // 第一次请求失败，显示暂无数据的图片
            if(params.isRefresh()) {
                binding.headerText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_clue;
    }
}
