/*
 * Response wrapper whose data holds the merchant app list; getMerchantList returns that list, or
 * null when data is absent.
 */
package com.baidu.jmyapp.choosemerchant.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.home.bean.MerchantItem;

import java.util.List;

public class MerchantInfoResponseBean implements INonProguard {
    public Data data;

    public List<MerchantItem> getMerchantList() {
        if (data != null) {
            return data.appInfoList;
        }
        return null;
    }

    /**
     * True for null data, a null list and an empty list alike, so one call covers every case that
     * leaves nothing to show.
     */
    public boolean isEmpty() {
        if (data != null && data.appInfoList != null && data.appInfoList.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    public static class Data implements INonProguard {
        public List<MerchantItem> appInfoList;
    }
}
