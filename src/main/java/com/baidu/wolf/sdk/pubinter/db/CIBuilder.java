package com.baidu.wolf.sdk.pubinter.db;

/**
 * Database configuration builder. It shares its simple name with the appupdate CIBuilder, so
 * callers must import the package-qualified type.
 */
public interface CIBuilder {
	/**
	 * 数据库名称
	 * @param dbName
	 */
	public void setDbName(String dbName);
	
	/**
	 * 数据库版本号
	 * @param version 整数，应该递增
     */
	public void setDbVersion(int version);

	/**
	 * 数据库DDL监听器
	 */
	public void addDataBaseChangeListener(IDataBaseChangeListener listener);
	
	/**
	 * 自动通知数据库变动
	 * @param autoNotify	是否自动通知变动Observer
	 */
	public void setAutoNotifyChanged(boolean autoNotify);

	/**
	 * 创建Manager配置信息
	 * @return
	 */
	public CIDBManagerConfiguration build();
}
