/*
 * Request parameters for the course tag list, adding nothing to the base class.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

public class GetCourseTagTobListParams  extends BaseWutongParams {

    public GetCourseTagTobListParams() {
        super();
    }
}
