/*
 * Response type that adds no fields to the inherited base response.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoBean;

public class ModOnlineStatusResponseBean extends BaseHairuoBean {
}
