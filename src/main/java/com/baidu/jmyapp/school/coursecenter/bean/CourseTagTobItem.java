/*
 * Serializable tag entry that pairs a numeric id with its display name.
 */
package com.baidu.jmyapp.school.coursecenter.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class CourseTagTobItem implements INonProguard, Serializable {

    public long id;
    public String tagName;
}
