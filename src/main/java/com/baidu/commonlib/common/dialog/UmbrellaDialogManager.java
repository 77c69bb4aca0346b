/*
 * Starts the shared dialog activity with a parameter's texts, colors and flags packed as intent
 * extras. It stores the parameter's callback handler in a static map under an id taken from the
 * current time in milliseconds, and that id is also sent to the activity. Callers get the id back,
 * or -1 when input is null or the foreground check fails. They can then use the id to fetch or
 * drop the handler, or push new content through a local broadcast.
 */
package com.baidu.commonlib.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.R;
import com.baidu.commonlib.util.ConstantFunctions;
import com.baidu.commonlib.util.LogUtil;

import java.util.HashMap;

public class UmbrellaDialogManager {
	
	private static final String TAG = "UmbrellaDialogManager";
	
	/**
	 * A plain HashMap keyed by dialog id; an entry stays until removeCallbackHandler is called
	 * with that id.
	 */
	private static final HashMap<Long, UmbrellaDialogCallbackHandler> DIALOG_HASH = new HashMap<Long, UmbrellaDialogCallbackHandler>();
	public static final String KEY_DIALOG_ID = "dialog_id";
	public static final String KEY_DIALOG_TITLE = "dialog_title";
	public static final String KEY_DIALOG_SUB_TITLE = "dialog_sub_title";
	public static final String KEY_DIALOG_CONTENT = "dialog_content";
	public static final String KEY_DIALOG_IMAGE_CONTENT = "dialog_image_content";
	public static final String KEY_DIALOG_BTN_ARRAY = "dialog_button_array";
	public static final String KEY_DIALOG_BTN_INDEX = "dialog_btn_index";
	public static final String KEY_DIALOG_ICON = "dialog_icon";
	public static final String KEY_DIALOG_UPDATEABLE = "dialog_updateable";
	public static final String KEY_DIALOG_CANCELABLE = "dialog_cancelable";
	public static final String KEY_DIALOG_TITLE_VISIBLE = "key_dialog_title_visible";
	
	public static final String KEY_DIALOG_LEFT_BTN_COLOR = "key_dialog_left_btn_color";
	public static final String KEY_DIALOG_MID_BTN_COLOR = "key_dialog_mid_btn_color";
	public static final String KEY_DIALOG_RIGHT_BTN_COLOR = "key_dialog_right_btn_color";

	public static final String ACTION_UPDATE_DIALOG_CONTENT = "action_update_dialog_content";
	
	public static UmbrellaDialogCallbackHandler getCallbackHandler(long id) {
		return DIALOG_HASH.get(id);
	}
	
	public static boolean isDialogAlive(long id) {
		return DIALOG_HASH.get(id) != null;
	}
	
	/**
	 * Returns false when the app is not in the foreground, without asking DataManager.
	 */
	private static boolean isTopActivity(Activity topActivity) {
		if (!ConstantFunctions.isRunningForeground()) {
			return false;
		}
		
		return DataManager.getInstance().isTopActivity(topActivity);
	}
	
	public static void removeCallbackHandler(long id) {
		DIALOG_HASH.remove(id);
	}
	
	/**
	 * Uses the application context from DataManager and does no foreground check.
	 */
	public static long showDialog(UmbrellaDialogParameter param) {
		
		if (param == null) {
			return -1;
		}
		long id = startDialogActivity(DataManager.getInstance().getContext(), param);
		return id;
		
	}
	
	public static long showDialogInActivity(Activity context, UmbrellaDialogParameter param) {
		
		// Refuses when the given activity is not on top; the log message runs the check a second
		// time.
		if (!isTopActivity(context) || param == null) {
			LogUtil.I(TAG, "isTopActivity" + isTopActivity(context));
			return -1;
		}
		
		return startDialogActivity(context, param);
		
	}
	
	public static long showDialogInApp(UmbrellaDialogParameter param) {
		
		if (!ConstantFunctions.isRunningForeground()) {
			//只有前台运行时，才显示dialog
			return -1;
		}
		
		if (param == null) {
			return -1;
		}
		long id = startDialogActivity(DataManager.getInstance().getContext(), param);
		return id;
		
	}
	
	/**
	 * The left button has no listener, so tapping it takes the handler's cancel path, and no
	 * cancel listener is set here; the right button's listener does nothing.
	 */
	public static void showLogoutDialog(final Activity activity) {
		UmbrellaDialogParameter param = new UmbrellaDialogParameter();
		param.title = activity.getString(R.string.please_confirm,
										 DataManager.getInstance().getUserName());
		param.content = activity.getString(R.string.please_confirm_dialog);
		param.setLeftButton(activity.getString(R.string.no), null);
		param.setRightButton(activity.getString(R.string.yes), new UmbrellaDialogOnClickListener() {
			
			@Override
			public void onClick(int whichButton, Object paddingObject) {
			}
		});
		
		UmbrellaDialogManager.showDialogInActivity(activity, param);
	}
	
	/**
	 * The component is resolved by class name against the application context, whichever context
	 * starts it. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
	 */
	private static long startDialogActivity(Context context, UmbrellaDialogParameter param) {
		if (context == null || param == null) {
			LogUtil.W(TAG, "Input is error, return!");
			return -1;
		}
		
		Intent intent = new Intent();
		intent.setClassName(DataManager.getInstance().getContext(), "com.baidu.commonlib.common.activity.UmbrellaDialogActivity");
		if (param.title != null) {
			intent.putExtra(KEY_DIALOG_TITLE, param.title);
		}
		
		if (param.subTitle != null) {
			intent.putExtra(KEY_DIALOG_SUB_TITLE, param.subTitle);
		}
		
		if (param.content != null) {
			intent.putExtra(KEY_DIALOG_CONTENT, param.content);
		}
		
		// Optional values are sent only when set: non-null strings, a positive image id and
		// non-zero colors. The title flag, cancelable and updateable are always sent.
		if (param.imageContent > 0) {
			intent.putExtra(KEY_DIALOG_IMAGE_CONTENT, param.imageContent);
		}
		
		intent.putExtra(KEY_DIALOG_TITLE_VISIBLE, param.titleIsVisible);
		
		if (param.leftBtnColor != 0) {
			intent.putExtra(KEY_DIALOG_LEFT_BTN_COLOR, param.leftBtnColor);
		}
		
		if (param.midBtnColor != 0) {
			intent.putExtra(KEY_DIALOG_MID_BTN_COLOR, param.midBtnColor);
		}
		
		if (param.rigthBtnColor != 0) {
			intent.putExtra(KEY_DIALOG_RIGHT_BTN_COLOR, param.rigthBtnColor);
		}
		
		// This must run before the map put, because it creates param.handler when missing, so the
		// stored handler is not null. With no buttons set, the array is empty.
		intent.putExtra(KEY_DIALOG_BTN_ARRAY, param.getBtnTextArrayNotNull());
		// The launch time in milliseconds doubles as the dialog id.
		long id = System.currentTimeMillis();
		intent.putExtra(KEY_DIALOG_ID, id);
		DIALOG_HASH.put(id, param.handler);
		intent.putExtra(KEY_DIALOG_CANCELABLE, param.cancelable);
		intent.putExtra(KEY_DIALOG_UPDATEABLE, param.updateable);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
		return id;
	}
	
	/**
	 * Null content sends nothing; otherwise the id and text go out as a local broadcast under
	 * ACTION_UPDATE_DIALOG_CONTENT.
	 */
	public static void updateDialogContent(long id, String content) {
		if (content == null) {
			return;
		}
		LocalBroadcastManager instance = LocalBroadcastManager.getInstance(DataManager.getInstance().getContext());
		Intent broadcast = new Intent(ACTION_UPDATE_DIALOG_CONTENT);
		broadcast.putExtra(KEY_DIALOG_ID, id);
		broadcast.putExtra(KEY_DIALOG_CONTENT, content);
		instance.sendBroadcast(broadcast);
	}
	
}
