/*
 * Holds an error code and message for an update failure.
 */
package com.baidu.commonlib.common.update.appupdate.bean;

public class AppUpdateErrorInfo {

    public int code;
    public String msg;
}
