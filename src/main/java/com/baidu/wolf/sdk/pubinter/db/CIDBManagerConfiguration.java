package com.baidu.wolf.sdk.pubinter.db;

/**
 * 装载Manager配置对象
 * 
 *
 */
public interface CIDBManagerConfiguration {
	
}
