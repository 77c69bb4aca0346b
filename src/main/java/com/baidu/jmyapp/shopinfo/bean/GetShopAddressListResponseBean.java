/*
 * Address-list page response. The end test compares the page length with the request's page size.
 * The nested Address, not the bean package's Address, is what the list holds: it adds ids,
 * defaultType and timestamps and is Serializable.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.bean.BaseHairuoBean;

import java.io.Serializable;
import java.util.List;

public class GetShopAddressListResponseBean extends BaseHairuoBean {

    public Data data;

    public boolean isEmpty() {
        return data == null || data.list == null || data.list.size() == 0;
    }

    // 加载更多使用
    public boolean hasNoMore(){
        // Example: a page of 100 addresses means another page is requested, while 37 or none stops
        // loading. A last page of exactly 100 leads to one more request, which comes back empty.
        return isEmpty()  || data.list.size() < GetShopAddressListParams.PAGE_SIZE;
    }

    public static class Data implements INonProguard {
        public List<Address> list;
        public long totalNum;
    }

    public static class Address implements INonProguard, Serializable {
        public long id;
        public long appId;
        public long subAppId;
        public long shopId;
        public String name;
        public int phoneType;
        public String phone;
        public String provinceCode;
        public String province;
        public String cityCode;
        public String city;
        public String areaCode;
        public String area;
        public String address;
        public int defaultType;
        public String createTime;// 创建时间
        public String updateTime;//修改时间
    }
}
