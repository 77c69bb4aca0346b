package com.baidu.wolf.sdk.common.time;

import com.baidu.wolf.sdk.common.log.DebugLog;

import java.util.ArrayList;

/**
 * Average arithmetic 
 * 算数平均
 */
public class Averager {
	private static final String TAG = "Averager";
	private ArrayList<Number> numList = new ArrayList<Number>();
	
	synchronized public void add(Number num){
		numList.add(num);
	}
	
	synchronized public void clear(){
		numList.clear();
	}
	
	/**
	 * Synchronized with add and clear, so reading while another thread adds or clears is guarded.
	 */
	synchronized public Number getAverage(){
		// An empty list yields Integer 0 rather than a Float, so callers should read the result
		// through Number.
		if(numList.size()==0) return 0;
		Float aver = 0f;
		for(int i=0, l=numList.size(); i<l; i++){
			Float a = numList.get(i).floatValue();
			aver += a;
		}
		// Sums as float, so very large or many millisecond values lose precision.
		return aver / numList.size();
	}
	
	public String print(){
		String result = "PrintList("+size()
				+"): "+numList;
		DebugLog.i(result);
		return result;
	}
	
	/**
	 * @return the number's size
	 */
	public Number size(){
		return numList.size();
	}
}
