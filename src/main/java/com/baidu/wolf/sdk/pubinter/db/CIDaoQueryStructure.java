package com.baidu.wolf.sdk.pubinter.db;

/**
 * Mirrors the arguments of SQLiteDatabase.query. Unset fields are passed on as they stand, so any
 * of them may be null.
 */
public interface CIDaoQueryStructure {

	/**
	 * 要查询的表名
	 * @param tableName
	 */
	public void setTableName(String tableName);
	
	/**
	 * 查询的列
	 * @param columns
	 */
	public void setColumns(String [] columns);

	/**
	 * 查询条件
	 * @param selection
	 */
	public void setSelection(String selection);

	/**
	 * 条件参数
	 * @param selectionArgs
	 */
	public void setSelectionArgs(String [] selectionArgs);
	
	/**
	 * 设置聚合条件
	 * @param groupBy
	 */
	public void setGroupBy(String groupBy);
	
	/**
	 * 过滤条件
	 * @param having
	 */
	public void setHaving(String having);

	/**
	 * 排序条件
	 * @param orderBy
	 */
	public void setOrderBy(String orderBy);

	/**
	 * 查询条目限制
	 * @param limit
	 */
	public void setLimit(String limit);

}
