/*
 * Maps the shelf operations to the opType codes that modOnlineStatus sends.
 */
package com.baidu.jmyapp.productmanage;

public enum OnlineStatus {
    ONLINE(1),  // 上线
    OFFLINE(2); // 下线

    public int code;

    OnlineStatus(int code) {
        this.code = code;
    }
}
