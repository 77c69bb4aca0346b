/*
 * Callback run on dialog close, given the dialog's payload object.
 */
package com.baidu.commonlib.common.dialog;

public interface UmbrellaDialogOnCloseListener {
	public void onClose(Object paddingObject);
}
