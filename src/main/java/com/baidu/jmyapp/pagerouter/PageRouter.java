/*
 * Holds the fixed web addresses the app opens: an app-open download page, plus the shop
 * registration, order detail and product pages built on UrlConstants.KAIDIAN_HOST.
 */
package com.baidu.jmyapp.pagerouter;

import com.baidu.jmyapp.network.UrlConstants;

public class PageRouter {

    public static final String openAppUrl = "https://static.shop.example/download_page/openApp.html?from=jmyapp";
    public static final String shopRegisterUrl = UrlConstants.KAIDIAN_HOST + "mobile/shopRegister";
    //订单详情页
    public static final String orderDetailUrl = UrlConstants.KAIDIAN_HOST + "mobile/order/details";
    //商品页
    public static final String productUrl = UrlConstants.KAIDIAN_HOST + "mobile/product";

}
