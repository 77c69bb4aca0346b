/*
 * Search tab limited to cases: it only supplies params with searchType 3 and inherits paging and
 * result handling from BaseSearchFragment.
 */
package com.baidu.jmyapp.school.search;

import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.school.SchoolViewModelFactory;

public class CaseSearchFragment extends BaseSearchFragment<SchoolViewModelFactory, SchoolSearchBinding> {
    @Override
    public GetJmyDsSearchParams createParams() {
        GetJmyDsSearchParams params = new GetJmyDsSearchParams();
        params.searchType = 3;
        return params;
    }
}
