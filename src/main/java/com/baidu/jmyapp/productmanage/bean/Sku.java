package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

/**
 * One SKU with its specs and stock counts; it is Serializable for passing.
 */
public class Sku implements Serializable, INonProguard {
    // skuId: 主键
    // specifications: 规格
    // stock: 商品库存
    // lockedStock: 用户锁定库存
    // sales: 销量
    // restStock：剩余库存
    public long skuId;
    public Spec[] specifications;

    public long stock;
    public long lockedStock;
    public long sales;
    public long restStock;

}
