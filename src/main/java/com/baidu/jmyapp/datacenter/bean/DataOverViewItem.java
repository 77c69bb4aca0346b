/*
 * Represents one name/value row of an overview grid; in the beans shown, compareValue, up and
 * isDSR are set only by DataDSROverviewBean.
 */
package com.baidu.jmyapp.datacenter.bean;

import com.baidu.commonlib.INonProguard;

public class DataOverViewItem implements INonProguard {
    public String propName;
    public String propValue;
    public String compareValue;
    public int up;// -1 下降  0 不变 1 上升
    public boolean isDSR;
}
