/*
 * Miscellaneous helpers: screen-relative dp scaling, package name lookup, a stored comparison
 * version, an emptiness check for a parameter bundle, and a foreground check. getVersion and
 * saveVersion share the "version" preferences file and the "version_to_compare" key.
 */
package com.baidu.commonlib.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.baidu.commonlib.DataManager;

import java.util.List;

public class ConstantFunctions {
	private static final String TAG = "ConstantFunctions";

	public static int dp2px(Context ctx, float dp) {
		return dp2px(ctx, dp, false);
	}

	/**
	 * A null context gives 0.
	 */
	public static int dp2px(Context context, float dp, boolean isWidth) {
		if (context == null) {
			return 0;
		}
		float size = isWidth ? context.getResources().getDisplayMetrics().widthPixels : context
				.getResources().getDisplayMetrics().heightPixels;
		// scale against a 480x800 reference screen
		float ratio = (isWidth == (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) ? 800f
				: 480f;
		// For example, in portrait with isWidth true, widthPixels 1080 and dp 10, the result is 10
		// * 1.5 * 1080 / 480 = 33.75, which truncates to 33.
		return (int) ((dp * 1.5) * size / ratio);
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * A missing or empty stored value becomes "-0".
	 */
	public static String getVersion(Context context) {
		SharedPreferences sharePrefer = context.getSharedPreferences("version", Context.MODE_PRIVATE);
		String version = sharePrefer.getString("version_to_compare", "");
		if ("".equals(version) || version == null)
			version = "-0";
		return version;
	}

	public static boolean isBundleEmpty(FengchaoParameters bundle) {
		return bundle == null || bundle.size() == 0;
	}

	/**
	 * Returns true only when the top running task belongs to this package and
	 * DataManager.hasActivity() reports an activity. A missing ActivityManager or an empty task
	 * list gives false.
	 */
	public static boolean isRunningForeground() {
		ActivityManager activityManager = (ActivityManager) DataManager.getInstance().getContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getPackageName(DataManager.getInstance().getContext());
		LogUtil.D(TAG, "packageName=" + packageName);
		if (activityManager == null) {
			LogUtil.D(TAG, "---> isRunningBackGround");
			return false;

		}
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		if (runningTaskInfos != null && runningTaskInfos.size() >= 1) {
			if (!packageName.equals(runningTaskInfos.get(0).topActivity.getPackageName())) {
				LogUtil.D(TAG, "---> isRunningBackGround");
				return false;
			}
			if (!DataManager.hasActivity()) {
				LogUtil.D(TAG, "---> isRunningBackGround");
				return false;
			}
			LogUtil.D(TAG, "---> isRunningForeGround");
			return true;
		} else {
			LogUtil.D(TAG, "---> isRunningBackGround");
			return false;
		}
	}

	public static void saveVersion(Context context, String version) {
		SharedPreferences sharePrefer = context.getSharedPreferences("version", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefer.edit();
		editor.putString("version_to_compare", version);
		// commit writes synchronously before returning.
		editor.commit();
	}
}
