/*
 * Serializable alert text for a message: title, body and a launchImage string.
 */
package com.baidu.commonlib.common.bean.drpt;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class Alert implements Serializable, INonProguard {
    public String title;
    public String body;
    public String launchImage;
}
