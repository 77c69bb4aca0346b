/*
 * Notice-list response. The getters check data and data.list for null and answer with null, 0 or
 * true instead of throwing.
 */
package com.baidu.jmyapp.home.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class ShopNoticeListResponseBean implements INonProguard {

    public Data data;

    public NoticeListItem getItemData(int position) {
        if (data != null && data.list != null && position < data.list.size()) {
            return data.list.get(position);
        }
        return null;
    }

    public int getItemSize() {
        return data != null && data.list != null ? data.list.size() : 0;
    }

    /**
     * True when the data, the list, or every entry is missing; for example, {"data":{"list":[]}}
     * counts as empty.
     */
    public boolean isEmpty() {
        return data == null || data.list == null || data.list.size() == 0;
    }

    public static class Data implements INonProguard {

        /**
         * totalNum is the server's total count and can exceed the entries returned on this page.
         */
        public long totalNum;
        public List<NoticeListItem> list;
    }
}
