/*
 * Default response handler for the search tabs. On success it resets the list for page 1, showing
 * the empty text when nothing came back, then appends every result. onComplete ends the list's
 * loading state and rolls pageNo back after a failed load-more. It extends the raw
 * FragmentCallback, so onSuccess(Object) casts and forwards to the typed overload, and
 * fragment.binding must be cast to SchoolSearchBinding.
 */
package com.baidu.jmyapp.school.search;

import android.view.View;

import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;

class SearchCallback extends BaseMVVMFragment.FragmentCallback {
    final BaseSearchFragment fragment;
    private boolean succeeded = false;

    SearchCallback(BaseSearchFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    public void onSuccess(GetJmyDsSearchResponseBean bean) {
        succeeded = true;
        // Example: a page of 40 results gives noMore true, a full 1000 gives false, and a null
        // bean counts as no more.
        fragment.noMore = bean == null || bean.hasNoMore();
        boolean showSearchEmpty = false;

        if (fragment.searchParams.isRefresh()) {
            fragment.adapter.clearResults();
            if (bean == null || bean.isEmpty()) {
                showSearchEmpty = true;
            }
            if (showSearchEmpty) {
                fragment.noMore = false;
                ((SchoolSearchBinding) fragment.binding).emptyText.setVisibility(View.VISIBLE);
            } else {
                ((SchoolSearchBinding) fragment.binding).emptyText.setVisibility(View.GONE);
            }
        }
        if (bean != null && !bean.isEmpty()) {
            fragment.adapter.addResults(bean.data.result);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((SchoolSearchBinding) fragment.binding).recyclerView.refreshComplete();
        ((SchoolSearchBinding) fragment.binding).recyclerView.setNoMore(fragment.noMore);
        // A failed load-more steps the page back, so the same page is requested next time.
        if (!succeeded && !fragment.searchParams.isRefresh()) {
            fragment.searchParams.pageNo--;
        }
    }

    @Override
    public void onSuccess(Object o) {
        onSuccess((GetJmyDsSearchResponseBean) o);
    }
}
