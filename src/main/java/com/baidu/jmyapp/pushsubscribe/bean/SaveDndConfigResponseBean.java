package com.baidu.jmyapp.pushsubscribe.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * Answer to a push setting save; only the status matters.
 */
public class SaveDndConfigResponseBean extends BaseHairuoBean {
}
