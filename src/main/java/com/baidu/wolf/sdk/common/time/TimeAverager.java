/*
 * Times intervals in milliseconds: start marks a begin point, end records elapsed time as a
 * sample, and average returns the mean until clear.
 */
package com.baidu.wolf.sdk.common.time;

/**
 * 需要考虑线程安全的操作
 *
 */
public class TimeAverager {
	private TimeCounter counter;
	private Averager averager;
	
	public TimeAverager() {
		counter = new TimeCounter();
		averager = new Averager();
	}

	/**
	 * @return <b>ms</b> amount of only once testing data
	 */
	public Number average(){
		return averager.getAverage();
	}

	public void clear(){
		averager.clear();
	}

	/**
	 * @return <b>ms</b>
	 */
	public long end(){
		// Elapsed time since the last start; each call adds one sample.
		long time = counter.stop();
		averager.add(time);
		return time;
	}

	public void print(){
		averager.print();
	}
	
	public long start(){
		return counter.go();
	}
}
