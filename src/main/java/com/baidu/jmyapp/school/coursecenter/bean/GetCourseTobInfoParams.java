/*
 * Request parameters for one course's details, carrying the course id as text.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

public class GetCourseTobInfoParams extends BaseWutongParams {

    public String id;

    public GetCourseTobInfoParams() {
        super();
    }
}
