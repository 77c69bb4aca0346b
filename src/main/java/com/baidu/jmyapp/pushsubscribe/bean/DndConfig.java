package com.baidu.jmyapp.pushsubscribe.bean;

import com.baidu.commonlib.INonProguard;

/**
 * Do-not-disturb setting of push messages: status 1 on, 2 off; times as "HH:mm".
 */
public class DndConfig implements INonProguard {
    public int dndStatus;
    /**
     * Sent nested as JSON by saveDndConfig, so the field names are the keys the service reads.
     */
    public String dndStartTime;
    public String dndEndTime;
}
