/*
 * Request parameters that add only a spuId to the inherited base parameters.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class DeleteProductParams extends BaseHairuoParams {
    public String spuId;
}
