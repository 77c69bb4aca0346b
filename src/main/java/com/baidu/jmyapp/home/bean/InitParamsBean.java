/*
 * Request body for the app init call. HomeViewModel.getInitData serializes it to JSON with the
 * given app and sub-app ids under item.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

public class InitParamsBean implements INonProguard {

    /**
     * Every instance sends scene 2.
     */
    public int scene = 2;
    public Item item;

    public InitParamsBean(long appId, long subAppId) {
        this.item = new Item();
        this.item.appId = appId;
        this.item.subAppId = subAppId;
    }

    public static class Item implements INonProguard {

        public long appId;
        public long subAppId;

    }

}
