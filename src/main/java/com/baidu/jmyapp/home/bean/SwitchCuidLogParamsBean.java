/*
 * Builds the request body for logging a device id status change: the constructor fills a single
 * Item with the merchant's service id, the device CUID, the given status, os 1, the phone maker
 * and OS release, and stores it in the inherited item field.
 */
package com.baidu.jmyapp.home.bean;

import android.os.Build;

import com.baidu.android.common.util.DeviceId;
import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

/**
 * 切换日志请求参数Bean
 */
public class SwitchCuidLogParamsBean extends BaseHairuoParams {

    public static class Item extends BaseHairuoParams.Item {
        // 行业编码
        public String serviceId;
        // cuid
        public String cuid;
        // cuid状态
        public String status;

        public long appId;
        public long subAppId;
        public long shopId;

        // 设备类型 1 - 安卓应用
        public String os;
        // 手机厂商
        public String phoneType;
        // 手机系统版本号
        public String phoneVersion;

    }

    public SwitchCuidLogParamsBean(String status) {
        Item item = new Item();
        item.serviceId = MerchantManager.getInstance().getServiceId()+"";
        item.cuid = DeviceId.getCUID(DataManager.getInstance().getContext());
        item.status = status;

        item.os = "1";
        // appId, subAppId and shopId come from the inherited fields, so they hold whatever the
        // base class set before this constructor body ran.
        item.appId = appId;
        item.subAppId = subAppId;
        item.shopId = shopId;
        item.phoneType = Build.MANUFACTURER;
        item.phoneVersion = Build.VERSION.RELEASE;

        this.item = item;
    }
}
