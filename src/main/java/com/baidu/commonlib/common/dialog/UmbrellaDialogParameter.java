/*
 * Collects what one dialog shows (texts, image, button colors and flags) as public fields. Button
 * and listener settings are forwarded to a callback handler that is created on first use.
 * UmbrellaDialogManager stores that handler under the dialog id when it starts the dialog.
 */
package com.baidu.commonlib.common.dialog;

import android.os.Looper;

public class UmbrellaDialogParameter {

	public boolean cancelable = true;
	public String title;
	public String subTitle;
	public String content;
	/**
	 * Zero here or in the color fields means unset, and the value is then not sent to the dialog.
	 */
	public int imageContent;
	
	public int leftBtnColor;
	public int rigthBtnColor;
	public int midBtnColor;
	
	public boolean updateable = false;
	public boolean titleIsVisible = true;

	UmbrellaDialogCallbackHandler handler;

	/**
	 * A Handler needs a Looper on the creating thread, so one is prepared when missing. The
	 * handler is then tied to the looper of whichever thread first called a setter or
	 * getBtnTextArrayNotNull.
	 */
	private void initUmbrellaDialogOnclickHandler() {
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		handler = new UmbrellaDialogCallbackHandler();
	}

	public String[] getBtnTextArrayNotNull() {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		return handler.getBtnTextArrayNotNull();
	}

	public void setLeftButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setLeftButton(btnText, btnOnclickListener);
	}

	public void setMidButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setMidButton(btnText, btnOnclickListener);
	}

	public void setOnCancelListener(UmbrellaDialogOnCancelListener onCancelListener) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setOnCancelListener(onCancelListener);
	}

	public void setOnCloseListener(UmbrellaDialogOnCloseListener onCloseListener) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setOnCloseListener(onCloseListener);
	}

	public void setPaddingObject(Object paddingObject) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setPaddingObject(paddingObject);
	}

	public void setRightButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		if (handler == null) {
			initUmbrellaDialogOnclickHandler();
		}
		handler.setRightButton(btnText, btnOnclickListener);
	}
}
