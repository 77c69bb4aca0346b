package com.baidu.jmyapp.comment.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * Answer to a comment write request; only the status matters.
 */
public class ComplaintEvaluateResponseBean extends BaseHairuoBean {
}
