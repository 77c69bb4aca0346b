/*
 * Request parameters pairing one spuId with a list of promotion type entries, each entry holding
 * an integer promotion type and an integer business type.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.util.List;

public class CheckSpuInCouponOrPromotionParams extends BaseHairuoParams {
    public String spuId;
    public List<PromotionType> promotionTypes;
    public static class PromotionType extends Object implements INonProguard{
        public int promotionType;
        public int promotionBizType;
    }
}
