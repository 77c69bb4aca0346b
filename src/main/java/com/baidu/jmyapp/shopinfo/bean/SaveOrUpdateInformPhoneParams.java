/*
 * Request body for saving the shop's notification phones. It can be filled straight from the
 * notification settings fetched earlier.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

import java.util.List;

/**
 * 店铺基本信息-告警通知
 * <p>
 * 保存店铺告警通知
 */
public class SaveOrUpdateInformPhoneParams extends BaseHairuoParams {
    public Inform orderInform;//订单通知
    public Inform afterSaleInform;//售后通知
    public Inform stockInform;//库存告警通知

    public List<GetInformPhoneResponseBean.DownloadInform> orderDownloadInform;//下载订单通知

    /**
     * Only a GetInformPhoneResponseBean is copied, and the stock field is taken from its
     * stock-warning getter. Any other object, or null, leaves every field null, and
     * orderDownloadInform is never set here.
     */
    public SaveOrUpdateInformPhoneParams(Object object){
        if ((object instanceof GetInformPhoneResponseBean)){
            GetInformPhoneResponseBean data = (GetInformPhoneResponseBean) object;
            orderInform = data.getOrderInform();
            afterSaleInform = data.getAfterSaleInform();
            stockInform = data.getStockWarningInform();
        }
    }
}
