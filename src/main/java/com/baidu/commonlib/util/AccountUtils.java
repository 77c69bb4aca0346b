/*
 * Keeps a history of accounts that logged in, plus the current login, in SharedPreferences. The
 * history is one string under "login_success_ucid_username_list", made of
 * "ucid,username,timeMillis" entries joined by ";". Readers skip any entry that does not split
 * into exactly three fields. saveLoginData updates this history through
 * saveUcidUserNameByLoginSuccess, then stores the current username and ucid under "account_key"
 * and "ucid_key" and mirrors them into DataManager.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.AccountItem;
import com.baidu.ucopen.bean.config.ConfigUserInfo;
import com.baidu.ucopen.bean.net.BdLoginResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {
	public static final String KEY_PASS_TPL = "jmyapp";

	/**
	 * Rebuilds the list, keeping only three-field entries whose username differs, so malformed
	 * entries are dropped too. For example, deleting "a" from "1,a,10;2,b,20" stores "2,b,20". If
	 * nothing is kept, an empty string is written.
	 */
	public static void deleteAccountByUserName(String username) {
		if (TextUtils.isEmpty(username)) {
			return;
		}
		String allUcidAndUserName = SharedPreferenceUtils.getSharedPreferencesValue(
				DataManager.getInstance().getContext(), "login_success_ucid_username_list");
		if (TextUtils.isEmpty(allUcidAndUserName)) {
			return;
		}
		String[] allInfo = allUcidAndUserName.split(";");
		if (allInfo.length == 0) {
			return;
		}
		StringBuilder stringBuilder = new StringBuilder("");
		for (String info : allInfo) {
			if (TextUtils.isEmpty(info)) {
				continue;
			}
			String[] infos = info.split(",");
			if (infos.length == 3) {
				if (!username.equals(infos[1])) {
					stringBuilder.append(info).append(";");
				}
			}
		}
		String newUcidAndUserName = stringBuilder.toString();
		// Every kept entry is followed by ";", so the last separator is cut off.
		if (newUcidAndUserName.endsWith(";")) {
			newUcidAndUserName = stringBuilder.substring(0, stringBuilder.length() - 1);
		}
		SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(),
				"login_success_ucid_username_list", newUcidAndUserName);
	}

	/**
	 * Takes the current name from DataManager; a null or empty name changes nothing.
	 */
	public static void delteCurrentAccount() {
		deleteAccountByUserName(DataManager.getInstance().getUserName());
	}

	/**
	 * Returns an empty list when nothing is stored. The ucid and dateTime are parsed in one try
	 * block, so a bad ucid also leaves dateTime unset. The item is still added with its username.
	 */
	public static List<AccountItem> getAccountList() {
		List<AccountItem> mAccounts = new ArrayList<AccountItem>();
		String allUcidAndUserName = SharedPreferenceUtils.getSharedPreferencesValue(
				DataManager.getInstance().getContext(), "login_success_ucid_username_list");
		if (TextUtils.isEmpty(allUcidAndUserName)) {
			return mAccounts;
		}
		String[] allInfos = allUcidAndUserName.split(";");
		if (allInfos == null || allInfos.length == 0) {
			return mAccounts;
		}
		AccountItem accountItem = null;
		for (int i = 0; i < allInfos.length; i++) {
			if (TextUtils.isEmpty(allInfos[i])) {
				continue;
			}
			String[] infos = allInfos[i].split(",");
			if (infos != null && infos.length == 3) {
				accountItem = new AccountItem();
				try {
					accountItem.setUcid(Long.valueOf(infos[0]));
					accountItem.dateTime = Long.valueOf(infos[2]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				accountItem.setUsername(infos[1]);
				mAccounts.add(accountItem);
			}
		}
		return mAccounts;
	}

	/**
	 * Returns null, not an empty list, when nothing is stored. Only the username of each
	 * three-field entry is copied.
	 */
	public static List<ConfigUserInfo> getAccountNameList() {
		String allUcidAndUserName = SharedPreferenceUtils.getSharedPreferencesValue(
				DataManager.getInstance().getContext(), "login_success_ucid_username_list");
		if (TextUtils.isEmpty(allUcidAndUserName)) {
			return null;
		}
		String[] allInfo = allUcidAndUserName.split(";");
		if (allInfo.length == 0) {
			return null;
		}
		List<ConfigUserInfo> mConfigUserInfoList = new ArrayList<ConfigUserInfo>();
		ConfigUserInfo mConfigUserInfo;
		for (String info : allInfo) {
			if (TextUtils.isEmpty(info)) {
				continue;
			}
			String[] infos = info.split(",");
			if (infos.length == 3) {
				mConfigUserInfo = new ConfigUserInfo();
				mConfigUserInfo.username = infos[1];
				mConfigUserInfoList.add(mConfigUserInfo);
			}
		}
		return mConfigUserInfoList;
	}

	/**
	 * Returns null when the username is empty or when the stored ucid is missing, zero or
	 * unparsable.
	 */
	public static BdLoginResponse getLoginData() {
		Context context = DataManager.getInstance().getContext();
		BdLoginResponse bdLoginResponse = new BdLoginResponse();
		String username = SharedPreferenceUtils.getSharedPreferencesValue(context,
				"account_key");
		String ucidStr = SharedPreferenceUtils.getSharedPreferencesValue(context,
				"ucid_key");
		long ucid = 0;
		try {
			ucid = TextUtils.isEmpty(ucidStr) ? 0 : Long.parseLong(ucidStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(username) || ucid == 0) {
			return null;
		}
		bdLoginResponse.username = username;
		bdLoginResponse.ucid = ucid;
		return bdLoginResponse;
	}

	/**
	 * A positive ucid held in DataManager wins. Otherwise the stored "ucid_key" value is parsed,
	 * and any parse failure gives 0.
	 */
	public static long getUcid(Context context) {
		long ucid;
		if (DataManager.getInstance().getUCID() > 0) {
			ucid = DataManager.getInstance().getUCID();
		} else {
			try {
				ucid = Long.parseLong(SharedPreferenceUtils.getSharedPreferencesValue(
						context, "ucid_key"));
			} catch (Exception e) {
				ucid = 0;
				e.printStackTrace();
			}
		}
		return ucid;
	}

	/**
	 * The generated uuid is cached in DataManager, so DeviceAttribute is only asked while no uuid
	 * is held.
	 */
	public static String getUuid(Context context) {
		String uuid = DataManager.getInstance().getUUID();
		if (uuid == null || uuid.equals("")) {
			DeviceAttribute attribute = new DeviceAttribute();
			uuid = attribute.getUuid(context);
			DataManager.getInstance().setUUID(uuid);
		}
		return uuid;
	}

	public static void saveLoginData(BdLoginResponse response) {
		if (response == null) {
			return;
		}
		Context context = DataManager.getInstance().getContext();
		// The history is updated before the current-account keys are overwritten.
		AccountUtils.saveUcidUserNameByLoginSuccess(response);
		SharedPreferenceUtils.saveSharedPreferencesValue(context, "account_key",
				response.username);
		SharedPreferenceUtils.saveSharedPreferencesValue(context, "ucid_key",
				response.ucid + "");
		DataManager.getInstance().setUCID(response.ucid);
		DataManager.getInstance().setUserName(response.username);
	}

	/**
	 * First removes any entry with the same username, then inserts or replaces the entry by ucid
	 * text.
	 */
	public static void saveUcidUserNameByLoginSuccess(BdLoginResponse bdLoginResponse) {
		if (bdLoginResponse == null) {
			return;
		}
		deleteAccountByUserName(bdLoginResponse.username);
		String allInfo = SharedPreferenceUtils.getSharedPreferencesValue(
				DataManager.getInstance().getContext(), "login_success_ucid_username_list");
		String currentInfo = bdLoginResponse.ucid + ","
				+ (bdLoginResponse.username == null ? "" : bdLoginResponse.username) + ","
				+ System.currentTimeMillis();
		if (TextUtils.isEmpty(allInfo)) {
			allInfo = currentInfo;
		} else {
			// This is a substring test for the text "ucid,". When no entry contains it, the new
			// entry is put in front, so the newest login comes first.
			if (!allInfo.contains(bdLoginResponse.ucid + ",")) {
				allInfo = currentInfo + ";" + allInfo;
			} else {
				StringBuilder stringBuilder = new StringBuilder("");
				String[] allInfos = allInfo.split(";");
				if (allInfos.length == 0) {
					allInfo = currentInfo + ";" + allInfo;
				} else {
					// Each entry containing the ucid text is replaced in place by the new one,
					// keeping its position. For example, ucid 7 with name c turns "5,a,1;7,b,2"
					// into "5,a,1;7,c,<now>".
					for (String info : allInfos) {
						if (TextUtils.isEmpty(info)) {
							continue;
						}
						if (info.contains(bdLoginResponse.ucid + ",")) {
							stringBuilder.append(currentInfo).append(";");
						} else {
							stringBuilder.append(info).append(";");
						}
					}
					allInfo = stringBuilder.toString();
					if (allInfo.endsWith(";")) {
						allInfo = stringBuilder.substring(0, stringBuilder.length() - 1).toString();
					} else {
						allInfo = stringBuilder.toString();
					}
				}
			}
		}
		SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(),
				"login_success_ucid_username_list", allInfo);
	}

}
