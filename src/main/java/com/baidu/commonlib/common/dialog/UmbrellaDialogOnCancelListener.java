/*
 * Callback run on dialog cancel, given the dialog's payload object.
 */
package com.baidu.commonlib.common.dialog;

public interface UmbrellaDialogOnCancelListener {
	public void onCancel(Object paddingObject);
}
