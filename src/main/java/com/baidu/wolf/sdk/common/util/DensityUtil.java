/*
 * Reads display density from the context's resources, either showing a density label in a toast or
 * converting between dip and pixels using a statically cached density.
 */
package com.baidu.wolf.sdk.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class DensityUtil {
	/**
	 * 屏幕密度
	 */
	private static float sScale = 0;
	private static float sPx2dipScale = 0;

	/**
	 * 识别屏幕的每英寸的逻辑像素（densityDpi），并以 Toast 显示对应的密度等级
	 * <p>
	 * - 120：对应ldpi
	 * <p>
	 * - 160：对应mdpi
	 * <p>
	 * - 240：对应hdpi
	 * <p>
	 * - 320：对应xhdpi
	 */
	public static void detectScreenDensity(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int densityDpi = dm.densityDpi;
		switch (densityDpi) {
		case 120:
			Toast.makeText(context, "LDPI", Toast.LENGTH_SHORT).show();
			break;
		case 160:
			Toast.makeText(context, "MDPI", Toast.LENGTH_SHORT).show();
			break;
		case 240:
			Toast.makeText(context, "HDPI", Toast.LENGTH_SHORT).show();
			break;
		case 320:
			Toast.makeText(context, "XHDPI", Toast.LENGTH_SHORT).show();
			break;
		default:
			// Any other densityDpi, such as 480, is shown as its raw number.
			Toast.makeText(context, "Unknow:" + densityDpi, Toast.LENGTH_SHORT)
					.show();
			break;
		}
	}

	/**
	 * 将密度无关像素转成px像素
	 */
	public static int dip2px(Context context, float dipValue) {
		// Zero marks the cache as unset; once filled, later calls reuse it even with another
		// context.
		if (sScale == 0) {
			sScale = context.getResources().getDisplayMetrics().density;
		}
		// Adding 0.5 before truncation rounds non-negative values: 11 dip at density 1.5 gives
		// 16.5 + 0.5, so 17.
		return (int) (dipValue * sScale + 0.5f);
	}

	
	/**
	 * 将像素的单位转换成密度无关像素
	 */
	public static int px2dip(Context context, float pxValue) {
		if (sScale == 0) {
			sScale = context.getResources().getDisplayMetrics().density;
		}
		// Uses the same cached density: 25 px at density 1.5 gives 16.67 + 0.5, truncated to 17.
		return (int) (pxValue / sScale + 0.5f);
	}

}
