/*
 * Holds up to three dialog buttons in fixed left, middle and right slots, each with its own click
 * listener, plus cancel and close listeners and one payload object, and runs them when Handler
 * messages arrive. Unset slots stay null, so the buttons shown are the set slots in slot order. A
 * click message carries a position in that shortened list, and handleMessage maps it back to the
 * slot. Every callback receives the same paddingObject.
 */
package com.baidu.commonlib.common.dialog;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class UmbrellaDialogCallbackHandler extends Handler {

	/**
	 * Slot indexes into both arrays below; they are not the click positions carried in arg1.
	 */
	public static final int ID_LEFT_BTN = 0;
	public static final int ID_MID_BTN = 1;
	public static final int ID_RIGHT_BTN = 2;

	/**
	 * Values for msg.what, in a separate range from the slot ids above.
	 */
	public static final int CALLBACK_TYPE_CLOSE = 2;
	public static final int CALLBACK_TYPE_CANCEL = 1;
	public static final int CALLBACK_TYPE_CLICK = 0;

	private String[] btnTextArray = new String[3];
	private UmbrellaDialogOnClickListener[] btnOnclickListenerArray = new UmbrellaDialogOnClickListener[3];

	private UmbrellaDialogOnCancelListener onCancelListener;
	private UmbrellaDialogOnCloseListener onCloseListener;

	private Object paddingObject;

	/**
	 * Keeps slot order and skips empty slots, e.g. left "No" and right "Yes" give ["No", "Yes"].
	 */
	public String[] getBtnTextArrayNotNull() {
		ArrayList<String> notNullBtnTextArrayList = new ArrayList<String>();
		for (int i = 0; i < btnTextArray.length; ++i) {
			if (btnTextArray[i] != null) {
				notNullBtnTextArrayList.add(btnTextArray[i]);
			}
		}
		String[] strings = new String[notNullBtnTextArrayList.size()];
		return notNullBtnTextArrayList.toArray(strings);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case CALLBACK_TYPE_CLICK:
				// arg1 is a position among the set slots. With only left and right set, arg1 = 1
				// skips the null middle slot and lands on slot 2, so onClick receives 2, the slot
				// id, not 1.
				int btnId = msg.arg1;
				int btnIndex = 0;
				for (int i = 0; i < btnTextArray.length; ++i) {
					if (btnTextArray[i] != null) {
						if (btnIndex == btnId) {
							if (btnOnclickListenerArray[i] != null) {
								btnOnclickListenerArray[i].onClick(i, paddingObject);
							} else {
								if (onCancelListener != null) {
									onCancelListener.onCancel(paddingObject);
								}
							}
							break;
						}
						++btnIndex;
					}
				}
				break;
			case CALLBACK_TYPE_CANCEL:
				if (onCancelListener != null) {
					onCancelListener.onCancel(paddingObject);
				}
				break;
			case CALLBACK_TYPE_CLOSE:
				if (onCloseListener != null) {
					onCloseListener.onClose(paddingObject);
				}
				break;
		}
	}

	public void setLeftButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		// Null text leaves this slot unchanged, including its old listener.
		if (btnText == null) {
			return;
		}
		btnTextArray[ID_LEFT_BTN] = btnText;
		btnOnclickListenerArray[ID_LEFT_BTN] = btnOnclickListener;
	}

	public void setMidButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		if (btnText == null) {
			return;
		}
		btnTextArray[ID_MID_BTN] = btnText;
		btnOnclickListenerArray[ID_MID_BTN] = btnOnclickListener;
	}

	public void setOnCancelListener(UmbrellaDialogOnCancelListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}

	public void setOnCloseListener(UmbrellaDialogOnCloseListener onCloseListener) {
		this.onCloseListener = onCloseListener;
	}

	public void setPaddingObject(Object paddingObject) {
		this.paddingObject = paddingObject;
	}

	public void setRightButton(String btnText, UmbrellaDialogOnClickListener btnOnclickListener) {
		if (btnText == null) {
			return;
		}
		btnTextArray[ID_RIGHT_BTN] = btnText;
		btnOnclickListenerArray[ID_RIGHT_BTN] = btnOnclickListener;
	}

}
