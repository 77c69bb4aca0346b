package com.baidu.jmyapp.comment.constant;

/**
 * What the comment search box searches by: text is the name shown on the type switch, hint the
 * input hint.
 */
public enum SearchType {
    ORDER_ID("订单编号", "请输入订单编号"),
    PRODUCT_NAME("商品名称", "请输入商品名称"),
    PRODUCT_ID("商品ID", "请输入商品ID");

    public final String text;
    public final String hint;

    SearchType(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }
}
