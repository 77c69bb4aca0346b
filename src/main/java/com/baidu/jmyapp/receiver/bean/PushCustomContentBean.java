/*
 * Plain serializable data holder with no behavior: a message id, two integer type codes and a URL,
 * all public fields.
 */
package com.baidu.jmyapp.receiver.bean;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class PushCustomContentBean implements INonProguard, Serializable {

    public long messageId;
    public int messageType;
    public int voiceType;

    public String url;
}
