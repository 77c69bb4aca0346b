/*
 * Serializable aps body holding an Alert, an integer badge, and sound and category strings.
 */
package com.baidu.commonlib.common.bean.drpt;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class MessageBody implements Serializable, INonProguard {
    public Alert alert;
    public int badge;
    public String sound;
    public String category;
}
