/*
 * Serializable extension holding a string-to-string map d and the numeric fields t, cs and n.
 */
package com.baidu.commonlib.common.bean.drpt;

import com.baidu.commonlib.INonProguard;

import java.io.Serializable;
import java.util.Map;

public class MessageExtend implements Serializable, INonProguard {
    public Map<String, String> d;
    public int t;
    public long cs;
    public int n;
}
