/*
 * Reply to the contact-info save; it adds no fields to its base bean.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

public class SaveOrUpdateContactInfoResponseBean extends BaseHairuoBean {
}
