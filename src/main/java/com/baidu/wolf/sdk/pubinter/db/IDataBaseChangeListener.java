package com.baidu.wolf.sdk.pubinter.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库版本变动监听
 * 有DDL之类的变动需要实现该接口
 * 内部实现事务
 * 
 *
 */
public interface IDataBaseChangeListener {
	/**
	 * 生成的最低版本
	 * @return
	 */
	int minVersion();

	/**
	 * 首次生成数据库，请填写初始表结构
	 * @param database
	 */
	void onCreate(SQLiteDatabase database);

	/**
	 * 需要改变数据库的变动在该方法进行，内部事务已经包含，如果报错，则会回滚
	 * @param database
	 * @param oldVersion
	 * @param newVersion
     */
	void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);


}
