/*
 * Request payload whose constructor fills consumerId from the current merchant's MerchantItem via
 * getConsultId. If no item is found for the current merchant id, consumerId stays 0.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;

public class GetAIPhoneParams extends BaseHairuoParams {

    public long consumerId;

    public GetAIPhoneParams() {
        String mId = MerchantManager.getInstance().getCurrentMerchantId();

        MerchantItem item = MerchantManager.getInstance().getMerchantItem(mId);
        if(item != null){
            consumerId = item.getConsultId();
        }
    }
}
