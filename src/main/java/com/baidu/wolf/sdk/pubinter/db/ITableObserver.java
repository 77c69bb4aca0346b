package com.baidu.wolf.sdk.pubinter.db;

/**
 * 监听数据变化
 * 
 *
 */
public interface ITableObserver {
	
	/**
	 * Operation codes passed to onTableChanged and notifyDataChanged. Insert is 1.
	 */
	public static final int OPRETION_INSERT = 1; 
	/**
	 * Delete is 2.
	 */
	public static final int OPRETION_DELETE = 2;
	/**
	 * Update is 3.
	 */
	public static final int OPRETION_UPDATE = 3;
	
	/**
	 * 表内容更改
	 * @param tableName
	 * @param type	1：增加，2：删除，3：修改
	 */
	public void onTableChanged(String tableName,  int type);

}
