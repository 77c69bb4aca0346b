package com.baidu.jmyapp.bean.im;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 更新用户咨询状态的返回
 */
public class UpdateConsultStatusResponseBean extends BaseHairuoBean {
}
