/*
 * Paging request for the address list; pageSize defaults to PAGE_SIZE, 100 per page.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.jmyapp.bean.BaseHairuoParams;

public class GetShopAddressListParams extends BaseHairuoParams {
    public static final int PAGE_SIZE = 100;

    public int pageNum;
    public int pageSize = PAGE_SIZE;
}
