/*
 * Receives the later outcome of a push call, split into success and error paths.
 */
package com.baidu.wolf.sdk.pubinter.push;

public interface MessagePushListener {

	/**
	 * 处理成功
	 */
	public void onSuccess(Response response);

	/**
	 * 处理异常
	 */
	public void onError(Response response);
}
