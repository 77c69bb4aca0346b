/*
 * Handles course list responses for CourseCenterFragment. A refresh empties the shared adapter,
 * and any non-empty result then replaces its courses. onComplete ends the current list's refresh
 * state and marks that there are no more pages.
 */
package com.baidu.jmyapp.school.coursecenter;

import com.baidu.jmyapp.databinding.SchoolCourseBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobListResponseBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class CourseListCallback extends BaseMVVMFragment<SchoolViewModelFactory, SchoolCourseBinding>.FragmentCallback<GetCourseTobListResponseBean> {
    final CourseCenterFragment fragment;

    CourseListCallback(CourseCenterFragment fragment) {
        // The qualified superclass call binds the inner FragmentCallback to the fragment as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetCourseTobListResponseBean result) {
        if (fragment.requestParams.isRefresh()) {
            fragment.courseListAdapter.clearItems();
        }

        if (null == result || result.isEmpty()) {
            return;
        }

        fragment.courseListAdapter.setCourses(result.data.dataList);
    }

    @Override
    public void onComplete() {
        super.onComplete();

        //停止刷新
        final XRecyclerView recyclerView = fragment.getCurrentRecyclerView();
        if (null != recyclerView) {
            recyclerView.refreshComplete();
            // Load-more stays disabled after every response.
            recyclerView.setNoMore(true);
        }
    }
}
