package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

/**
 * 店铺基本信息-告警通知
 * <p>
 * 保存店铺告警通知
 */
public class SaveOrUpdateInformPhoneResponseBean extends BaseHairuoBean {
}
