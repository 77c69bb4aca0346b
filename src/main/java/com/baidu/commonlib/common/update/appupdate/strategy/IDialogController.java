package com.baidu.commonlib.common.update.appupdate.strategy;

/**
 * 调起弹框所需要的参数，并将弹框与代码隔离
 */
public interface IDialogController {
    /**
     * Return values of showUpdateDialog and showInstallDialog: show, skip, or cancel this update
     * or install.
     */
    int SHOW_DIALOG = 0;//弹框
    int SKIP_DIALOG = 1;//不弹框
    int CANCEL_UPDATE = 2;//取消此次更新

    /**
     * @param type          0：全弹框 1：模版弹框 2:自定义模版
     * @param contentStr    弹框提示语
     * @param forceStartupd 是否为强制更新
     * @return 0：弹框  1：不弹框 2：取消此次更新
     */
    int showUpdateDialog(int type, String contentStr, boolean forceStartupd);

    /**
     * @param type          0：弹框安装 1：静默安装 2:取消安装
     * @param contentStr    弹框提示语
     * @param forceStartupd 是否为强制更新
     * @return 0：弹框  1：不弹框 2：取消安装
     */
    int showInstallDialog(int type, String contentStr, boolean forceStartupd);
}
