/*
 * Lists the product states, each pairing a fixed numeric code with a Chinese display label; ALL
 * and UNKNOWN sit beside the real states.
 */
package com.baidu.jmyapp.productmanage;

/**
 * 商品状态的枚举
 */
public enum ProductSpuState {
    ALL(0,"全部"),
    UNKNOWN(-1,"未知"),
    ONLINE(1,"上架"),
    OFFLINE(2,"下架"),
    DRAFT(3,"草稿"),
    REFUSE(4,"审核拒绝"),
    AUDIT(5,"审核中"),
    PASSED(6,"审核通过"),
    ROUGH_DRAFT(7,"商品真草稿"),
    ;

    public final int code;
    public final String label;

    ProductSpuState(int code, String label) {
        this.code = code;
        this.label = label;
    }

}
