/*
 * Tip source contract: a count, a new-tip flag, and listeners told when data changes.
 */
package com.baidu.wolf.sdk.compound.tips;

public interface TipProvider {

	boolean hasNewTip();

	int getTipCount();

	public void addDataChangeListener(IDataChangeListener listener);

	public void removeDataChangeListener(IDataChangeListener listener);

	public interface IDataChangeListener {
		// 数据发生变化
		void onDataChange(int size);
	}
}
