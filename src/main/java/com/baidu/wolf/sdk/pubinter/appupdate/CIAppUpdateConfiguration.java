/*
 * Holds the update check type constants that builders pass to setUpdateType.
 */
package com.baidu.wolf.sdk.pubinter.appupdate;

/**
 * 
 * 装载更新配置对象接口
 *
 */

public interface CIAppUpdateConfiguration {

	public static final int UPDATE_CHECK_TYPE_VERSION_CODE = 1;
	public static final int UPDATE_CHECK_TYPE_VERSION_NAME = 2;

	
}
