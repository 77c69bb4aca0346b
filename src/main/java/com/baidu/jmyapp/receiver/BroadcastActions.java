/*
 * Declares three public constant action strings, one each for account initialization, account
 * switching and shop switching, under this package's dotted prefix.
 */
package com.baidu.jmyapp.receiver;

public class BroadcastActions {
    // 账户初始化成功
    public static final String ACCOUNT_INIT_ACTION = "com.baidu.jmyapp.receiver.account.init.success";

    // 账户发生切换
    public static final String ACCOUNT_CHANGE_ACTION = "com.baidu.jmyapp.receiver.account.change.success";

    // 店铺发生切换
    public static final String SHOP_CHANGE_ACTION = "com.baidu.jmyapp.receiver.shop.change.success";
}
