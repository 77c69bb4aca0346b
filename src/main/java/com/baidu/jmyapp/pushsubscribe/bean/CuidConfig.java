package com.baidu.jmyapp.pushsubscribe.bean;

import com.baidu.commonlib.INonProguard;

/**
 * One push message type and whether it is on (1) or off (2) on this device.
 */
public class CuidConfig implements INonProguard {
    public int configType;
    /**
     * Same pair of fields as GetNewCuidConfigResponseBean.Config, so a list that was read can be
     * saved back field by field.
     */
    public int configStatus;
}
