/*
 * Infers that a navigation bar is shown when the activity window's visible frame height differs
 * from the real screen height minus the status bar height. A null context or one that is not an
 * Activity answers false.
 */
package com.baidu.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public class BarUtils {
	
	public static boolean isShowNavBar(Context context) {
		if (null == context)
			return false;
		
		if (!(context instanceof Activity)) {
			return false;
		}
		
		boolean result = false;
		
		Rect rect = new Rect();

		try {
			((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		} catch (ClassCastException e) {
			e.printStackTrace();
			return false;
		}
		
		int mContentHeight = rect.height();
		
		int mStatusBarHeight = WindowDisplay.getStatusBarHeight(context);
		
		if (mContentHeight != WindowDisplay.getRealHeight(context) - mStatusBarHeight)
			result = true;
		
		return result;
	}
}
