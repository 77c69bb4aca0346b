/*
 * Handles search responses for AllSearchFragment. onSuccess keeps only course and case entries,
 * then resets or extends the adapter. onComplete ends the list's refresh or load-more state and
 * rolls pageNo back when a load-more did not succeed. The succeeded flag set in onSuccess is read
 * in onComplete, so each request needs a fresh callback, which AllSearchFragment.loadData creates.
 */
package com.baidu.jmyapp.school.search;

import android.view.View;

import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;

import java.util.ArrayList;
import java.util.List;

class AllSearchCallback extends BaseMVVMFragment<SchoolViewModelFactory, SchoolSearchBinding>.FragmentCallback<GetJmyDsSearchResponseBean> {
    final AllSearchFragment fragment;
    /**
     * Stays false unless onSuccess runs; this is how onComplete tells a failed request from a
     * successful one.
     */
    private boolean succeeded = false;

    AllSearchCallback(AllSearchFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetJmyDsSearchResponseBean bean) {
        succeeded = true;
        // noMore is judged on the unfiltered page, so a full page of 1000 mixed results keeps
        // load-more enabled even if few of them survive the tag filter.
        fragment.noMore = bean == null || bean.hasNoMore();
        List<GetJmyDsSearchResponseBean.Result> listResults = new ArrayList<GetJmyDsSearchResponseBean.Result>();
        if (bean != null && !bean.isEmpty()) {
            for (GetJmyDsSearchResponseBean.Result result : bean.data.result) {
                if (result.tagId == 4 || result.tagId == 3) {
                    //课程 SearchType=4   案例 SearchType=3
                    listResults.add(result);
                }
            }

        }
        if (fragment.searchParams.isRefresh()) {
            fragment.adapter.clearResults();
            // Emptiness is counted after filtering, so a first page holding only other tags still
            // shows the empty text.
            if (listResults.size() == 0) {
                fragment.noMore = false;
                fragment.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.emptyText.setVisibility(View.GONE);
            }
        }
        if (listResults != null && listResults.size() > 0) {
            fragment.adapter.addResults(listResults);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.binding.recyclerView.refreshComplete();
        fragment.binding.recyclerView.setNoMore(fragment.noMore);
        // A failed load-more steps the page back, so the same page is requested next time.
        if (!succeeded && !fragment.searchParams.isRefresh()) {
            fragment.searchParams.pageNo--;
        }
    }
}
