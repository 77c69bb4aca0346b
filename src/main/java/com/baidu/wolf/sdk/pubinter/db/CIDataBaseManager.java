package com.baidu.wolf.sdk.pubinter.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * Call init before any other method. Observers registered here are notified by table name.
 */
public interface  CIDataBaseManager {

	/**
	 * The configuration must come from the db CIBuilder.build.
	 */
	public void  init(CIDBManagerConfiguration configuration);

	/**
	 * Returns the new row id, or -1 when the insert fails.
	 */
	public Long insertData(String tableName, String nullColumnHack, ContentValues contentValues);

	/**
	 * Returns true only when every row in the list is inserted.
	 */
	public boolean insertData(String tableName, String nullColumnHack, List<ContentValues> contentValues);

	/**
	 * insert 不成功会根据条件替换
	 * 会多执行一次select操作
	 * @param tableName
	 * @param nullColumnHack
	 * @param contentValues
     * @return -1 当前没有插
     */
	long replace(String tableName,String nullColumnHack, ContentValues contentValues);

	/**
	 * Applies the single-row replace to each entry in the list. Each replace may run an extra
	 * select.
	 */
	public long replace(String tableName,String nullColumnHack, List<ContentValues> contentValues);

	/**
	 * Returns the number of rows deleted. A null whereClause deletes every row.
	 */
	public int deleteData(String tableName,String whereClause,String[] whereArgs);

	/**
	 * 先删除，再插入数据
	 * @param deleteTableName
	 * @param deleteCondition
	 * @param deleteSelectionArgs
	 * @param insertTableName
	 * @param contentValues
     * @return
     */
	public boolean deleteDataThenInsertData(String deleteTableName, String deleteCondition, String[] deleteSelectionArgs, String insertTableName, List<ContentValues> contentValues);

	/**
	 * Returns the number of rows changed.
	 */
	public int updateData(String tableName, ContentValues contentValues, String whereClause,String[] whereArgs);

	/**
	 * 如果有一组更新没成功将会回调滚
	 * @param tableName
	 * @param updateValues
	 * @param updateCondition
	 * @param updateSelectionArgs
     * @return
     */
	public boolean updateData(String tableName, List<ContentValues> updateValues, List<String> updateCondition, List<String[]> updateSelectionArgs);

	/**
	 * Sums a single column. The result is an int, so large totals can overflow.
	 */
	public int querySum(String tableName,String colum,String selections,String [] selectionArgs);

	/**
	 * Callers must close the returned Cursor.
	 */
	public Cursor queryAll(String tableName,String orderBy);

	// 请不要直接写SQL去请求操作，如果不可避免请使用构造方式组建SQL 参考eg: CommonDaoQueryStructure
	public Cursor queryData(CIDaoQueryStructure queryStructure);

	/**
	 * Raw SQL bypasses CIDaoQueryStructure. Pass values through selectionArgs rather than
	 * concatenating them into the string.
	 */
	public Cursor queryData(String sql, String[] selectionArgs);

	/**
	 * After close, the manager must be initialised again before further use.
	 */
	public void close();

	/**
	 * Returns the number of rows in the table.
	 */
	public int getCount(String tableName);

	/**
	 * Removes every row but keeps the table itself.
	 */
	public void deleteAll(String tableName);

	/**
	 * 主要用于强制外层刷新数据 不推荐直接使用，防止应用层数据混乱
	 * @param tableName
	 */
	public void notifyDataChanged(String tableName);

	/**
	 * 主要用于强制外层刷新数据 不推荐直接使用，防止应用层数据混乱
	 * @param tableName
	 * @param operator
	 */
	public void notifyDataChanged(String tableName, int operator);

	/**
	 * The observer receives onTableChanged only for the named table.
	 */
	public void registeTableObserver(String table, ITableObserver tableObserver);

	/**
	 * Removes the observer from every table it was registered on.
	 */
	public void unregisteTableObserver(ITableObserver tableObserver);

	/**
	 * 同于执行sql语句，请保持与其他方法编写风格一致，不推荐直接使用，别用来查表之类的这样会对其他数据层操作cursor带来问题
	 * 并发问题
	 * @param sql
	 * @param args
	 */
	Long insertDataBySql(String sql, String[] args) throws Exception;

	/**
	 * 用于执行非增删改查 eg: DDL 创建表或则索引
	 * 不保证数据Observer的可用
	 * @param sql
	 * @param args
	 * @throws Exception
     */
	void updateDataBySql(String sql, String[] args) throws Exception;

}
