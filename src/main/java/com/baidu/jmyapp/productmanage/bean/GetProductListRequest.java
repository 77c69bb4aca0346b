/*
 * Holds the list query state that GetProductListParams copies; page starts at -1 and index at 0.
 */
package com.baidu.jmyapp.productmanage.bean;

import com.baidu.commonlib.INonProguard;
import com.baidu.jmyapp.productmanage.ProductSpuState;

public class GetProductListRequest implements INonProguard {

    public int page = -1;
    public int index = 0;
    public String name;
    public ProductSpuState spuState;

    /**
     * Index 0, the starting value, counts as a refresh.
     */
    public boolean isRefresh() {
        return index == 0;
    }
}
