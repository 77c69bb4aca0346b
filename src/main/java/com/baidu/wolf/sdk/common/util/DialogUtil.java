/*
 * Creates AlertDialog builders from plain text, HTML, a view or resource ids, leaving out any part
 * that is null or non-positive; showTips shows a dialog cancelable by back or an outside touch.
 */
package com.baidu.wolf.sdk.common.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

public class DialogUtil {
	public static AlertDialog.Builder dialogBuilder(Context context, String title, String msg){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		if(msg!=null){
			builder.setMessage(msg);
		}
		if(title!=null){
			builder.setTitle(title);
		}
		return builder;
	}

	/**
	 * 消息按 HTML 解析；最后一个参数未使用
	 */
	public static AlertDialog.Builder dialogBuilder(Context context, String title, String msg, int dummy){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		if(msg!=null){
			// Html.fromHtml turns the markup into styled text, so tags render instead of appearing
			// literally.
			builder.setMessage(Html.fromHtml(msg));
		}
		if(title!=null){
			builder.setTitle(title);
		}
		return builder;
	}

	public static AlertDialog.Builder dialogBuilder(Context context,
			int titleid, View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (view != null) {
			builder.setView(view);
		}
		// Ids of zero or below count as absent, so no title is set.
		if (titleid > 0) {
			builder.setTitle(titleid);
		}
		return builder;
	}

	public static AlertDialog.Builder dialogBuilder(Context context,
			int titleid, int msgid) {
		// Resolving ids here lets the plain-text overload skip a part whose id was non-positive.
		String title = titleid > 0 ? context.getResources().getString(titleid) : null;
		String msg = msgid > 0 ? context.getResources().getString(msgid) : null;
		return DialogUtil.dialogBuilder(context, title, msg);
	}
	
	public static Dialog showTips(Context context, String title, String msg){
		AlertDialog.Builder dBuilder = DialogUtil.dialogBuilder(context, title, msg);
		dBuilder.setCancelable(true);
		// show builds and displays the dialog, so outside-touch cancelling is set on the returned
		// instance.
		Dialog dialog = dBuilder.show();
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
		
	}
	
	public static Dialog showTips(Context context, int titleid, int msgid){
		// Both ids go straight to getString with no zero check, so each must resolve.
		return showTips(context, context.getString(titleid), context.getString(msgid));
	}
}
