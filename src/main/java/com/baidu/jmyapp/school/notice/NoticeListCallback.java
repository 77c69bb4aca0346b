/*
 * Handles one notice-list request for NoticeFragment. onSuccess replaces the adapter items on page
 * 1 and appends them otherwise. onComplete ends the refresh animation and applies the fragment's
 * no-more flag.
 */
package com.baidu.jmyapp.school.notice;

import com.baidu.jmyapp.databinding.FragmentSchoolNoticeBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.notice.bean.NoticeListResponseBean;

class NoticeListCallback extends BaseMVVMFragment<SchoolViewModelFactory, FragmentSchoolNoticeBinding>.FragmentCallback<NoticeListResponseBean> {

    NoticeFragment fragment;
    /**
     * False until onSuccess runs; onComplete uses it to decide whether to undo the page advance.
     */
    private boolean succeeded = false;

    NoticeListCallback(NoticeFragment fragment) {
        // FragmentCallback is an inner class of BaseMVVMFragment, so the fragment is passed as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NoticeListResponseBean data) {
        succeeded = true;
        fragment.noMore = data == null || data.hasNoMore();

        if (fragment.params.item.pageNum == 1) {
            fragment.adapter.clearItems();
        }

        if (data != null && !data.isEmpty()) {
            fragment.adapter.addItems(data.data.list);
            // Marks the list as ended when the total count is below 12.
            fragment.binding.recyclerView.setNoMore(data.data.getTotalNum() < 12);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.binding.recyclerView.refreshComplete();
        fragment.binding.recyclerView.setNoMore(fragment.noMore);
        // A failed load-more steps the page back, so the same page is requested next time.
        if (!succeeded && fragment.params.item.pageNum > 1) {
            fragment.params.item.pageNum--;
        }
    }
}
