/*
 * Request body for listing merchant apps: one nested item carrying the app's version name, read
 * when constructed, and scene 2.
 */
package com.baidu.jmyapp.choosemerchant.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.commonlib.util.Utils;

public class AppInfoListParams implements INonProguard{
    public Item item = new Item();

    public static class Item implements INonProguard{
        public String appVersion = Utils.getVersionName();
        public int scene = 2;
    }
}
