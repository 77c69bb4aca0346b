/*
 * Request parameters with no fields beyond the inherited base ones.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class GetShopDetailParams extends BaseHairuoParams {
}
