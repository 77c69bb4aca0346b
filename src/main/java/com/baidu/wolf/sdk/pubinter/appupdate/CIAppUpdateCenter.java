package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 版本更新中心
 */
public interface CIAppUpdateCenter {

	/**
	 * 初始化更新中心
	 * original为所有配置（biz + manage）
	 */
	void init(CIAppUpdateConfiguration configuration);


	/**
	 * 进行版本更新操作
	 * @param needDialog 是否需要显示对话框，显示对话框由根据update包中定义的条件 + 当前用户设置选项共同决定 ，建议java端设为true
	 * @param needNotification 是否需要显示进度条提示
	 */
	void update(boolean needDialog, boolean needNotification);

	/**
	 * 是否正在更新
	 * @return
	 */
	boolean isUpdating();

	/**
	 * 设置debug模式
	 * @param isDebug
	 */
	void setDebug(boolean isDebug);

	/**
	 * 返回是否处于debug模式
	 * @return
	 */
	boolean isDebug();

}
