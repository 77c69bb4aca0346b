/*
 * Receives the course tag lists and copies all four into the fragment's fields; when the result
 * reports them ready, it builds the tabs through setupTabs.
 */
package com.baidu.jmyapp.school.coursecenter;

import com.baidu.jmyapp.databinding.SchoolCourseBinding;
import com.baidu.jmyapp.mvvm.BaseMVVMFragment;
import com.baidu.jmyapp.school.SchoolViewModelFactory;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTagTobListResponseBean;

class CourseTagCallback extends BaseMVVMFragment<SchoolViewModelFactory, SchoolCourseBinding>.FragmentCallback<GetCourseTagTobListResponseBean> {
    final CourseCenterFragment fragment;

    CourseTagCallback(CourseCenterFragment fragment) {
        // The same qualified super call as in CourseListCallback, binding this callback to the
        // fragment.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetCourseTagTobListResponseBean result) {
        if (null == result) {
            return;
        }

        fragment.capabilityStageTags = result.data.capabilityStage;
        fragment.courseTradeTagItems = result.data.courseTradeTagList;
        fragment.functionTagItems = result.data.functionTagList;
        fragment.studyTagItems = result.data.studyTagList;

        // If the tags are not ready, the fields are still set but no tabs or lists are built.
        if (result.isTagListReady()) {
            fragment.setupTabs();
        }
    }

    @Override
    public void onComplete() {

    }
}
