/*
 * Shop-initialisation request, built entirely in its constructor from the current merchant state.
 * The app and sub-app ids come from the current MerchantItem, and the account ids come from
 * MerchantManager.
 */
package com.baidu.jmyapp.bean.home;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.JmyBaseRequest;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.utils.JmyUtils;

/**
 * desc:获取店铺信息接口请求参数实体类
 */
public class InitShopRequest extends JmyBaseRequest implements INonProguard{

    public long appId;
    public long subAppId;
    public long ucId;
    public long sonUcId;
    public long serviceId;
    public long optId;

    public InitShopRequest() {
        String merchantId = MerchantManager.getInstance().getCurrentMerchantId();
        MerchantItem merchantItem = MerchantManager.getInstance().getMerchantItem(merchantId);
        // Without a merchant item, appId and subAppId stay 0.
        if(merchantItem != null) {
            appId = merchantItem.appId;
            subAppId = merchantItem.subAppId;
        }
        ucId = MerchantManager.getInstance().getUcId();
        sonUcId = MerchantManager.getInstance().getSonUcId();
        // serviceId reuses the main account id, while optId is taken from JmyUtils rather than
        // from MerchantManager.
        serviceId = ucId;
        optId = JmyUtils.getSonUcId();
    }
}
