/*
 * Holds a request code and two intent extra keys for course filter data.
 */
package com.baidu.jmyapp.school;

public class CourseFilterConstants {

    public final static int REQUEST_CODE_FILTER = 1000;
    public final static String EXTRA_FILTER_DATA_BEAN = "course_filter_data_bean";
    public final static String EXTRA_TRADE_TAG_LIST_BEAN = "course_trade_tag_list_bean";
}
