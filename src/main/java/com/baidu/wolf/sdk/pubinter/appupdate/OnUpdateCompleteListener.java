/*
 * Declares a single completion callback and the integer result codes passed to it, grouped by
 * phase: 1xx for fetching update info, 2xx for download, 3xx for install, and single digits for
 * user or UI reasons and forced close.
 */
package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 完成状态监听器
 * 
 *
 */
public interface OnUpdateCompleteListener {

	/*	更新框架请求码	*/
    /*updateInfo*/
    public static final int RESPONSE_CODE_NO_UPDATE = 101;					//不需要更新
    public static final int RESPONSE_CODE_GET_UPDATEINFO_ERROR = 102;		//获取更新包列表出错
    /*download*/
	public static final int RESPONSE_CODE_EXCEPTION = 201;					//发生异常
    public static final int RESPONSE_CODE_DOWNLOAD_APK_ERROR = 202;			//下载apk出错
    /*install*/
    public static final int RESPONSE_CODE_INSTALLED = 301;
    public static final int RESPONSE_CODE_CANCEL_INSTALL = 302;				//用户取消安装
    
    /* 用户操作原由 */
    public static final int RESPONSE_CODE_CANCEL_UPDATE = 1;				//在弹框中选择取消更新
    public static final int RESPONSE_CODE_TIME_NOT_ARRIVED = 2;				//下载apk和安装apk操作时间未到
    public static final int RESPONSE_CODE_UNKNOWN_CODE = 3;
    public static final int RESPONSE_CODE_UI_EXCEPTION = 4;					//流程中UI展示出现异常
    public static final int RESPONSE_CODE_UI_FORBIDDEN = 5;
    
    /* 宏策略控制 */
	public static final int RESPONSE_CODE_FORCE_CLOSE = 6;					//应用降级，被要求关闭

	/**
	 * Receives one of the codes above; since they are plain ints, the type itself does not stop
	 * other values from arriving.
	 */
	public void onUpdateComplete(int responseCode);
}
