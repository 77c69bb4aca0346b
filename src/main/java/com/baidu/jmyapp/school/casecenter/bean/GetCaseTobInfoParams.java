package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.jmyapp.bean.BaseWutongParams;

/**
 * Request for one case's detail. id stays null until a caller sets it.
 */
public class GetCaseTobInfoParams extends BaseWutongParams {

    /**
     * The case id is sent as text here, while the case beans carry it as a long.
     */
    public String id;

    public GetCaseTobInfoParams() {
        super();
    }
}
