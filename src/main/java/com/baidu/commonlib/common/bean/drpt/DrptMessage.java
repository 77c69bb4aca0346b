/*
 * Serializable message pairing the aps body with extension data in o.
 */
package com.baidu.commonlib.common.bean.drpt;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;

public class DrptMessage implements Serializable, INonProguard {
    public MessageBody aps;
    public MessageExtend o;
}
