package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 对话框控制器回调
 * 
 *
 */
public interface IDialogController {
	
	/**
	 * Return codes for showUpdateDialog and showInstallDialog. SHOW_DIALOG asks the module to show
	 * its own dialog.
	 */
	public static final int SHOW_DIALOG = 0;
	/**
	 * SKIP_DIALOG skips only the prompt. CANCEL_UPDATE, defined below, stops the whole flow so
	 * that no later dialog is triggered.
	 */
	public static final int SKIP_DIALOG = 1;
	//所有对话框都不触发
	public static final int CANCEL_UPDATE = 2;
	
	
	/**
	 * 更新包提醒
	 * <br/>决定是否要显示更新包提醒
	 * <br/>在需要显示提醒时，通过尤其提供的方法来展示处理
	 * a) 点更新按钮，则会去下载更新包后自动安装<br/>
	 * b) 点取消按钮，改变取消更新状态<br/>
	 * <br/>
	 * @return
	 * <br/>SHOW_DIALOG 表示需要显示对话框
	 * <br/>SKIP_DIALOG 表示跳过显示
	 * <br/>CANCEL_UPDATE 表示取消更新
	 */
	public int showUpdateDialog(int versionCode, String versionName, boolean isForceUpdate);
		
	/**
	 * 更新包下载完成提醒
	 * <br/>决定是否显示下载完成提醒
	 * <br/>返回SHOW_DIALOG 表示需要显示对话框<br/>
	 * <br/>返回SKIP_DIALOG<br/>
	 * <br/>在需要显示提醒时，通过尤其提供的方法来展示处理<br/>
	 * a) 点确定按钮，则会自动安装<br/>
	 * b) 点取消按钮，改变取消安装状态<br/>
	 * 
	* @param versionCode  提醒时，会回调根据对应的versionCode 以及 versionName 的描述信息回调 
	* @param versionName 当前更新包的描述信息
	* @param forceUpdate 是否为强制更新，需要在对话框上做区别提醒
	 * @return
	 */
	public int showInstallDialog(int versionCode, String versionName, boolean forceUpdate);
}
