package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 设置是否要显示通知栏
 */
public interface INotificationController {
    /**
     * true 标识显示
     * false 标识不显示
     * @return
     */
    boolean showNotification();
}
