/*
 * Declares the push client contract: callers register a device under a userId or a deviceId,
 * unregister it, or query its registration status, and get the results later through a
 * MessagePushListener. Pushed message payloads reach the caller as strings through the callback
 * given to setMessageCallback.
 */
package com.baidu.wolf.sdk.pubinter.push;

public interface CIPushAPI {
    
	public void getRegisterStatus(final MessagePushListener listener);
	/**
	 * 以userId作为推送的对象标识
	 * 
	 * @param listener
	 *            监听器
	 */
	public void registerUserId(String appId, String userId, long channelId,
			String serviceCode, final MessagePushListener listener);

	/**
	 * 以deviceId作为推送的对象标识
	 * 
	 * @param listener
	 *            监听器
	 */
	public void registerDeviceId(String appId, String deviceId,
			final MessagePushListener listener);

	/**
	 * 以userId将设备解除标识
	 */
	public void unregisterUserId();

	/**
	 * Unlike the no-argument form, this overload names the push system type explicitly and may
	 * throw.
	 */
	public void unregisterUserId(int pushSystemType) throws Exception;

	/**
	 * 以deviceId将设备解除标识
	 */
	public void unregisterDeviceId();

	public void unregisterDeviceId(int pushSystemType) throws Exception;

	public void getStartPushSystem(final String appKey,
			final MessagePushListener handler);

	public void setUseTestServer(boolean usetest);

	public void setMessageCallback(PushServiceCallBack<String> messageCallback);

	public void setPushSystemType(int pushSystem);
	public void setChannelId(String channelId);

	public int getPushSystemType();
}
