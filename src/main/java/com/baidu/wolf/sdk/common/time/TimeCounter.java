/*
 * Wall-clock stopwatch: go stores the start millis, and stop returns milliseconds elapsed since
 * then.
 */
package com.baidu.wolf.sdk.common.time;

public class TimeCounter {
	private long startTime;
	
	public long go(){
		startTime=System.currentTimeMillis();
		return startTime;
	}
	
	public long stop(){
		long endTime=System.currentTimeMillis();
		return endTime-startTime;
	}
}
