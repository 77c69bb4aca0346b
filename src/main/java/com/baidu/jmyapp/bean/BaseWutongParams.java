/*
 * Wutong request parameters: the constructor fixes appId at 60, and a nested client Item carries
 * an Android os type and the app version name.
 */
package com.baidu.jmyapp.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.commonlib.util.Utils;

import java.util.List;

/**
 * 五通请求参数
 */
public class BaseWutongParams implements INonProguard {
    public long appId; //产品主端id

    public static class Item implements INonProguard {
        public int osType; //操作系统
        public String appVersion; //版本
        public List<Long> ids;

        public Item() {
            osType = 1; //安卓
            appVersion = Utils.getVersionName(); //版本
        }
    }


    public BaseWutongParams() {
        appId = 60;
    }
}
