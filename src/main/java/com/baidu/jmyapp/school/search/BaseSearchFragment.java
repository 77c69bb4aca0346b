/*
 * Shared paging list for the search tabs. Pull-to-refresh sets pageNo to 1 and load-more
 * increments it; each then calls loadData. loadData copies the host activity's keyword into
 * searchParams and starts the repository search with a callback that fills the adapter.
 * searchParams comes from the subclass's createParams in lazyLoad and is null before that, so
 * setUserVisibleHint only refreshes once it exists.
 */
package com.baidu.jmyapp.school.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.LazyLoadFragment;
import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.school.SchoolActivity;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseSearchFragment<VM extends SchoolViewModelFactory, VDB extends SchoolSearchBinding> extends LazyLoadFragment<VM, VDB> {
    protected boolean noMore;
    protected SearchResultAdapter adapter;
    protected GetJmyDsSearchParams searchParams;

    @Override
    protected void setupViews() {

        adapter = new SearchResultAdapter(getContext()) {

        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 is what isRefresh checks, so the callback clears old results before
                // adding this page.
                searchParams.pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; the callback's onComplete decrements it again if
                // the request does not succeed.
                searchParams.pageNo++;
                loadData();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        searchParams = createParams();
    }

    public abstract GetJmyDsSearchParams createParams();

    public void refreshList() {
        binding.recyclerView.refreshComplete();//停止下拉刷新
        // After 200 ms the list jumps to the top and starts a programmatic refresh, which reloads
        // page 1 through the loading listener.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(0);
                binding.recyclerView.refresh();//开始下拉刷新
            }
        }, 200);
    }

    protected void loadData() {
        if (getActivity() instanceof SchoolSearchActivity) {
            searchParams.keyword = ((SchoolSearchActivity) getActivity()).keyword;
        } else if (getActivity() instanceof SchoolActivity) {
            searchParams.keyword = ((SchoolActivity) getActivity()).searchKeyword;
        }
        viewModel.getRepository().searchJmyDs(searchParams, new SearchCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && searchParams != null) {
            refreshList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_search;
    }

}
