/*
 * Holds one page of clue rows and tells the list whether that page was empty or was the last page.
 */
package com.baidu.jmyapp.clue.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.util.List;

public class GetClueListResponseBean extends BaseHairuoBean {
    public Data data;

    public boolean isEmpty() {
        return (data == null || data.rows == null || data.rows.size() == 0);
    }

    public boolean hasNoMore() {
        // A short page, for example 7 rows, ends paging. A full page of 10 still reports that more
        // may follow.
        return isEmpty() || data.rows.size() < 10;
    }

    public static class Data implements INonProguard {
        public List<ClueInfo> rows;
        public long rowNumber;
        public long totalRowNumber;
    }
}
