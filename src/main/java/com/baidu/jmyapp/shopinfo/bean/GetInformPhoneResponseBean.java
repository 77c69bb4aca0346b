/*
 * Alert-phone configuration made of three Inform entries (order, after-sale, stock) and a list of
 * download-alert phones. data starts as a new Data but is public, so it can be set to null; every
 * accessor checks it. The count methods return 0 and the getters return null when data, the Inform
 * or its phone list is missing, and the setters do nothing when data is null.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

/**
 * 获取 问题告知电话配置
 */

public class GetInformPhoneResponseBean extends BaseHairuoBean {

    public Data data = new Data();

    public int orderInformNum(){
        // Example: an orderInform whose phone list holds two numbers gives 2, and an orderInform
        // whose phone list is null gives 0.
        return data != null && data.orderInform != null && data.orderInform.phone != null? data.orderInform.phone.size() : 0;
    }

    public int afterSaleInformNum(){
        return data != null && data.afterSaleInform != null && data.afterSaleInform.phone != null? data.afterSaleInform.phone.size() : 0;
    }

    public int stockInformNum(){
        return data != null && data.stockInform != null && data.stockInform.phone != null? data.stockInform.phone.size() : 0;
    }

    public Inform getOrderInform() {
        return data != null? data.orderInform : null;
    }

    public void setOrderInform(Inform inform) {
        if(data != null)
            data.orderInform = inform;
    }

    public Inform getAfterSaleInform() {
        return data != null? data.afterSaleInform : null;
    }

    public void setAfterSaleInform(Inform inform) {
        if(data != null)
            data.afterSaleInform = inform;
    }

    /**
     * Reads the stockInform field; setStockInform below writes the same field.
     */
    public Inform getStockWarningInform() {
        return data != null? data.stockInform : null;
    }

    public void setStockInform(Inform inform) {
        if(data != null)
            data.stockInform = inform;
    }

    public static class Data implements INonProguard ,Cloneable{
        public Inform orderInform;
        public Inform afterSaleInform;
        public Inform stockInform;
        public List<DownloadInform> orderDownloadInform; //订单下载告警电话
    }
    public static class DownloadInform implements INonProguard ,Cloneable{
        public long phoneId;
        public String phone;
        public String label;
    }
}
