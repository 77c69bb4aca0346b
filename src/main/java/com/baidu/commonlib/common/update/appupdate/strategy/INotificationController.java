/*
 * Lets the host app decide whether notifications are shown; the default download strategy asks
 * once per download.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

public interface INotificationController {
    /**
     * 由app的控制中心统一返回是否显示notification
     */
    boolean showNotification();

}
