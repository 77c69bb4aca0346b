/*
 * Search tab limited to courses: it only supplies params with searchType 4 and inherits paging and
 * result handling from BaseSearchFragment.
 */
package com.baidu.jmyapp.school.search;

import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.school.SchoolViewModelFactory;

public class CourseSearchFragment extends BaseSearchFragment<SchoolViewModelFactory, SchoolSearchBinding> {
    @Override
    public GetJmyDsSearchParams createParams() {
        GetJmyDsSearchParams params = new GetJmyDsSearchParams();
        params.searchType = 4;
        return params;
    }
}
