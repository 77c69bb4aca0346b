/*
 * Builds the request parameters for one shop notice's detail: the constructor wraps the given
 * notice id in an Item with source fixed at 1.
 */
package com.baidu.jmyapp.notice.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class ShopNoticeDetailParamsBean extends BaseHairuoParams {

    public ShopNoticeDetailParamsBean(String noticeId) {
        Item item = new Item();
        item.noticeId=noticeId;
        item.source=1;
        this.item = item;
    }


    public static class Item extends BaseHairuoParams.Item {
        public String noticeId;
        public int source;//来源

    }
}
