/*
 * One region entry: a value, a display name and a type, as listed in GetAllRegionListResponseBean.
 */
package com.baidu.jmyapp.shopinfo.bean;

import com.baidu.commonlib.INonProguard;

public class Region implements INonProguard {
    public String value;
    public String name;
    public String type;
}
