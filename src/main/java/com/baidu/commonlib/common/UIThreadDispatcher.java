/*
 * Posts runnables to the main thread through one shared main-looper Handler, now or after a delay.
 */
package com.baidu.commonlib.common;

import android.os.Handler;
import android.os.Looper;

public class UIThreadDispatcher {
	private static Handler sHandler;
	static {
		sHandler = new Handler(Looper.getMainLooper());
	}

	public static boolean dispatch(Runnable r) {
		return sHandler.post(r);
	}


	public static boolean dispatch(Runnable r, long delayMs) {
		return sHandler.postDelayed(r, delayMs);
	}

}
