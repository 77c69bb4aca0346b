/*
 * Request parameters pairing a spuId with an integer operation type, opType.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class ModOnlineStatusParams extends BaseHairuoParams {
    public String spuId;
    public int opType;
}
