/*
 * One-method callback that receives a pushed message of type T.
 */
package com.baidu.wolf.sdk.pubinter.push;

public interface PushServiceCallBack<T> {
	/**
	 * 执行回调方法
	 */
	public void execute(T message);
}
