package com.baidu.wolf.sdk.pubinter.appupdate;

import android.app.Activity;

/**
 * App 控制器
 */
public interface IAppController {

	/**
	 * 用于取得宿主ucid
	 */
	long getUCID();

	/**
	 * 应用降级时，通知宿主关闭掉当前Activity，并返回到首页
	 */
	void closeApp();

	/**
	 * AppUpdate 要展示dialog的所在Activity
	 * @return
	 */
	Activity getDialogActivity();
}
