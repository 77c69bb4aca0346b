/*
 * Bridge response carrying a single qrcode string.
 */
package com.baidu.jmyapp.bean.jsb;

import com.baidu.commonlib.INonProguard;

/**
 * desc:二维码桥方法的响应实体
 */
public class QrCodeBean implements INonProguard {
    public String qrcode;
}
