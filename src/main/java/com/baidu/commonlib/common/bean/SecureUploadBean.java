/*
 * Carries a username and its numeric ucid as public fields.
 */
package com.baidu.commonlib.common.bean;

import com.baidu.commonlib.INonProguard;

public class SecureUploadBean implements INonProguard {

    public String username;
    public long ucid;

}
