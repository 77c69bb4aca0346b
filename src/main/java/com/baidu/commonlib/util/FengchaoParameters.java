/*
 * Keeps key/value parameters in insertion order: mKeys holds the order and mParameters holds the
 * values. Every mutator updates both, so lookups by index and by key agree. Adding a key again
 * replaces its value but keeps its position. toJsonStr serializes only the map.
 */
package com.baidu.commonlib.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FengchaoParameters {
	private HashMap<String, Object> mParameters;
	private List<String> mKeys;

	public FengchaoParameters() {
		mParameters = new HashMap<String, Object>();
		mKeys = new ArrayList<String>();
	}

	/**
	 * 获取参数
	 */
	public static Object getParamValue(FengchaoParameters parms, String key) {
		// Scans keys by index and returns the first match; returns null when parms is null or
		// empty, or when the key is absent.
		Object obj = null;
		if (isBundleEmpty(parms)) {
			for (int i = 0; i < parms.size(); i++) {
				if (parms.getKey(i).equals(key)) {
					obj = parms.getValue(i);
					break;
				}
			}
		}
		return obj;
	}

	/**
	 * 参数不为null且不为空时返回true
	 */
	private static boolean isBundleEmpty(FengchaoParameters parms) {
		boolean flag = true;
		if (parms == null || parms.size() == 0) {
			flag = false;
		}
		return flag;
	}

	public void add(String key, Object value) {
		// A known key keeps its index in mKeys, so the order reflects the first insertion.
		if (mKeys.contains(key)) {
			mParameters.put(key, value);
		} else {
			mKeys.add(key);
			mParameters.put(key, value);
		}
	}

	public void addAll(FengchaoParameters params) {
		for (int i = 0; i < params.size(); i++) {
			this.add(params.getKey(i), params.getValue(i));
		}
	}

	public void clear() {
		mKeys.clear();
		mParameters.clear();
	}

	public Object getValue(String key) {
		return mParameters.get(key);
	}

	public Object getValue(int location) {
		String key = mKeys.get(location);
		return mParameters.get(key);
	}

	public String getKey(int location) {
		// An out-of-range index returns "" here, whereas getValue(int) and remove(int) let the
		// list throw IndexOutOfBoundsException.
		if (location < 0 || location >= mKeys.size()) {
			return "";
		}
		return (String) mKeys.get(location);
	}

	public int getLocation(String key) {
		if (mKeys.contains(key)) {
			return mKeys.indexOf(key);
		} else {
			return -1;
		}
	}

	public boolean hasParm(String key) {
		return mKeys != null ? mKeys.contains(key) : false;
	}

	public void remove(String key) {
		mKeys.remove(key);
		mParameters.remove(key);
	}

	public void remove(int location) {
		String key = mKeys.get(location);
		mParameters.remove(key);
		mKeys.remove(key);
	}

	public int size() {
		return mKeys.size();
	}
	
	public String toJsonStr() {
		String jsonStr = "";
		try {
			// Serializes the HashMap, so the JSON field order need not follow mKeys; on any
			// exception the result is "".
			jsonStr = JacksonUtil.obj2Str(mParameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonStr;
	}
}
