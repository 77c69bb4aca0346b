/*
 * Serializable SKU package with its ids, a name, its specifications and two separate SKU arrays,
 * skuList and skus.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class Package implements Serializable, INonProguard {
    // skuPackageId: 主键
    // name: 名称
    // skuList: sku 列表
    public long skuPackageId;
    public Spec[] specifications;
    public Sku[] skuList;
    public String name;
    public long id;
    public Sku[] skus;
}
