package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

/**
 * Request for the case tag lists; it adds no fields to the base params.
 */
public class GetCaseTagTobListParams extends BaseWutongParams {

    /**
     * Only the base params are sent.
     */
    public GetCaseTagTobListParams() {
        super();
    }
}
