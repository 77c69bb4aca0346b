package com.baidu.jmyapp.school.casecenter.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

/**
 * One case tag: its id and its name.
 */
public class CaseTagTobItem implements INonProguard, Serializable {
    /**
     * The id is a long, matching the Long items of the tag lists in GetCaseTobListParams.
     */
    public long id;
    public String tagName;
}
