package com.baidu.wolf.sdk.pubinter.appupdate;

import android.content.Context;

/**
 * Module接口
 * 
 *
 */
public interface IAppupdateModule {
	
	/**
	 * 取得一个配置器
	 * @return
	 */
	public CIBuilder getBuilder(Context context);
	
	/**
	 * 取得版本更新中心
	 * @return
	 */
	public CIAppUpdateCenter getAppUpdateCenter();
	
}
