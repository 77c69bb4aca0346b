/*
 * Callback for a button tap, given its slot id and payload.
 */
package com.baidu.commonlib.common.dialog;

public interface UmbrellaDialogOnClickListener {
	public void onClick(int btnId, Object paddingObject);
}
