/*
 * Wraps one page of notices and reads it without failing on nulls: a missing data object or list
 * counts as size 0 and as empty. hasNoMore ends paging when the page is empty or shorter than
 * NoticeListParamsBean.PAGE_SIZE. With 12 rows per page, a page of 7 ends paging, while a full
 * page of 12 lets another page be requested.
 */
package com.baidu.jmyapp.school.notice.bean;

import com.baidu.commonlib.INonProguard;

import java.util.List;

public class NoticeListResponseBean implements INonProguard {

    public Data data;

    /**
     * Returns null instead of throwing when the position is at or past the end of the list.
     */
    public NoticeListItem getItemData(int position) {
        if (data != null && data.list != null && position < data.list.size()) {
            return data.list.get(position);
        }
        return null;
    }

    public int getItemSize() {
        if (data != null && data.list != null) {
            return data.list.size();
        }
        return 0;
    }

    public boolean isEmpty() {
        return data == null || data.list == null || data.list.size() == 0;
    }

    public boolean hasNoMore() {
        if (isEmpty() || data.list.size() < NoticeListParamsBean.PAGE_SIZE) {
            return true;
        }
        return false;
    }

    public static class Data implements INonProguard {

        public long                totalNum;
        public List<NoticeListItem> list;

        public long getTotalNum() {
            return totalNum;
        }
    }
}
