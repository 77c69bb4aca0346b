/*
 * Receives the final result code of an update run, including runs where nothing is updated. Codes
 * 1 to 6 cover cancellation, timing, unknown errors, forced close and UI outcomes. The hundreds
 * digit marks the later phase: 101 to 102 the update check, 201 to 202 the APK download, 301 to
 * 302 installation.
 */
package com.baidu.commonlib.common.update.appupdate.strategy;

/**
 * 下載更新过程结束后的返回值，包括不更新的情况下
 */
public interface OnUpdateCompleteListener {
    int RESPONSE_CODE_CANCEL_UPDATE = 1;//用户取消更新
    int RESPONSE_CODE_TIME_NOT_ARRIVED = 2;//无法更新，时间未到（仅apk渠道包）
    int RESPONSE_CODE_UNKNOWN_CODE = 3;//未知错误
    int RESPONSE_CODE_UI_EXCEPTION = 4;//展示界面时UI出错（包括一些UI参数不全，导致展示界面失败）
    int RESPONSE_CODE_FORCE_CLOSE = 6;//强更经主app关闭，云控取消，update停止更新
    int RESPONSE_CODE_UI_FORBIDDEN = 5;//UI未被展示（包括前台没有Activity， UI处于后台需要等待用户主动唤起的情况）

    int RESPONSE_CODE_NO_UPDATE = 101;//不需要更新（包括本版本检测通过，网络未变，已经更新过一次等情况）
    int RESPONSE_CODE_GET_UPDATEINFO_ERROR = 102;//更新接口数据获取失败
    int RESPONSE_CODE_EXCEPTION = 201;//APK下载过程中出现异常(NPE,文件出错等)
    int RESPONSE_CODE_DOWNLOAD_APK_ERROR = 202;//APK下载错误(下载长时间未响应，下载文件md5错误)
    int RESPONSE_CODE_INSTALLED = 301;//已经安装过,不需要继续安装
    int RESPONSE_CODE_CANCEL_INSTALL = 302;//用户取消安装，用于系统未root需要手动安装的情况

    /**
     * 更新过程的返回值. 如果是ERROR则需要使用Logcat查看对应tag的错误日志.
     */
    void onUpdateComplete(int responseCode);
}
