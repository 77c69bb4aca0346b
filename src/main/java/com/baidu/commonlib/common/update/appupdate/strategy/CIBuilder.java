/*
 * Builder contract for an update configuration. Callers register the app, dialog and notification
 * controllers, a completion listener, dialog styling and notification resources, channel and app
 * keys, a product id, filter key-value pairs given singly or as a map, an APK path and an update
 * type. They then call build to get the resulting CIAppUpdateConfiguration.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

import java.util.Map;

//对外开放builder接口
public interface CIBuilder {
    CIAppUpdateConfiguration build();

    void setAppController(IAppController apppController);

    void setDialogController(IDialogController dialogController);

    void setNotificationController(INotificationController notificationController);

    void setChannelKey(String channelKey);

    void setAppKey(String appKey);

    void setProductId(int productId);

    void setOnUpdateCompleteListener(OnUpdateCompleteListener onUpdateCompleteListener);

    void setDialogStyleProvider(IDialogStyleProvider dialogStyleProvider);

    void setNotificationResource(INotificationRes notificationRes);

    void addFilter(String key, String value);

    void addFilterSet(Map<String, String> filterSet);

    void setApkFilePath(String apkPath);

    void setUpdateType(int updateType);
}
