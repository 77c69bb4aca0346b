package com.baidu.wolf.sdk.pubinter.appupdate;

import android.content.Intent;

/**
 * 资源相关的定义
 */

public interface INotificationRes {
    /**
     * 返回Icon
     * @return
     */
    int getIconId();
    /**
     * 返回应用名称
     * @return
     */
    int getAppNameId();

    /**
     * 当点击通知时，转跳回的activity
     * 默认跳回下载进度弹框， 但如果内置的是单例activity，模块没办法在跳转时对其进行初始化，可设置一个代理activity用于初始化内置activity
     * 或
     * app更新失败的时候，通知栏显示已下载到本地，提醒用户点击安装更新，这里是安装的地方（也是需要设成单例的）
     * @return
     */
    Intent getNotificationIntent();
}
