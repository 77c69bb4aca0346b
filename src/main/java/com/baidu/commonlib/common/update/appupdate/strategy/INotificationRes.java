/*
 * Supplies the icon, the app name string resource id and the tap intent for the download progress
 * notification.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

import android.content.Intent;

/**
 * 通知栏/notification 所需要的资源，想下载更新的状态栏显示一个对应的icon和应用名
 */
public interface INotificationRes {
    int getIconId();

    int getAppNameId();

    Intent getNotificationIntent();//通知栏provider
}
