/*
 * Produces device-level values from a Context: a screen size string from display metrics and a
 * per-install UUID kept in shared preferences. The static screen-height helper takes its Context
 * from the DataManager singleton, not from the instance.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.baidu.commonlib.DataManager;

import java.util.UUID;

public class DeviceAttribute {
	private static final String TAG = "DeviceAttribute";

	private Context context;
	private String imei = "";
	private String imsi = "";
	private String ip = "";
	private String mac = "";
	private String telNum = "";
	private String version = "";
	private String screenPix = "";
	private String telType = "";

	public DeviceAttribute(Context context) {
		this.context = context;
	}

	public DeviceAttribute() {
	}

	private String getDisplayMetrics(Context context) {
		String str = "";
		// Reads the application context's metrics and returns pixels as width "x" height, such as
		// 1080x1920.
		DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		str += String.valueOf(screenWidth);
		str += "x" + String.valueOf(screenHeight);
		return str;
	}
	
	public static int getScreenHeightIntPx(){
		// Works without an instance, because the Context comes from DataManager.
		WindowManager manager = (WindowManager) DataManager.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
		return manager.getDefaultDisplay().getHeight();
	}
	
	public String getUuid(Context context) {
		// The first call generates a random UUID and saves it under uuid_key; later calls return
		// the stored value. The literal "uuid" is used if randomUUID yields null.
		String uuid = SharedPreferenceUtils.getSharedPreferencesValue(context,
				"uuid_key");
		if (TextUtils.isEmpty(uuid)) {
			UUID uuidRandom = UUID.randomUUID();
			if (uuidRandom == null) {
				uuid = "uuid";
			} else {
				uuid = uuidRandom.toString();
			}
			SharedPreferenceUtils.saveSharedPreferencesValue(context,
					"uuid_key", uuid);
		}
		return uuid;
	}

}
