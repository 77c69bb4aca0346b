/*
 * Empty RequestManager subclass that adds no requests or state.
 */
package com.baidu.jmyapp.shopinfo;

import com.baidu.jmyapp.mvvm.RequestManager;

public class ShopInfoViewModel extends RequestManager {

}
