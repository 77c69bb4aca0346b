/*
 * Tab fragment that searches all content types (searchType 0) and sends each response through
 * AllSearchCallback instead of SearchCallback, so only course and case results are listed.
 */
package com.baidu.jmyapp.school.search;

import com.baidu.jmyapp.databinding.SchoolSearchBinding;
import com.baidu.jmyapp.school.SchoolActivity;
import com.baidu.jmyapp.school.SchoolViewModelFactory;

public class AllSearchFragment extends BaseSearchFragment<SchoolViewModelFactory, SchoolSearchBinding> {

    @Override
    protected void loadData() {
        // The keyword is re-read from the host activity on every load, so refresh and load-more
        // use the text current at that moment.
        if (getActivity() instanceof SchoolSearchActivity) {
            searchParams.keyword = ((SchoolSearchActivity) getActivity()).keyword;
        } else if (getActivity() instanceof SchoolActivity) {
            searchParams.keyword = ((SchoolActivity) getActivity()).searchKeyword;
        }
        viewModel.getRepository().searchJmyDs(searchParams, new AllSearchCallback(this));
    }

    @Override
    public GetJmyDsSearchParams createParams() {
        GetJmyDsSearchParams params = new GetJmyDsSearchParams();
        params.searchType = 0;
        return params;
    }
}
