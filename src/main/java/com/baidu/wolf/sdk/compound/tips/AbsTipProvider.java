/*
 * Base for tip sources: it keeps a list of change listeners and pushes the current tip count to
 * each one, either directly or through a handler message that subclasses post with a delay.
 */
package com.baidu.wolf.sdk.compound.tips;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsTipProvider implements TipProvider {
	protected static final int MESSAGE_NOTIFY_DATA_CHANGE = 1;
	protected static final int DELAY_NOTIFY_DATA_CHANGE = 30;

	protected List<IDataChangeListener> mListeners = new ArrayList<TipProvider.IDataChangeListener>();

	@Override
	public void addDataChangeListener(IDataChangeListener listener) {
		mListeners.add(listener);
	}

	/**
	 * Created without a Looper, so it binds to the thread that constructs the provider, and
	 * delayed notifications run on that thread.
	 */
	protected Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MESSAGE_NOTIFY_DATA_CHANGE) {
				notifyDataChange();
			}
			super.handleMessage(msg);
		}

	};

	protected void notifyDataChange() {
		for (IDataChangeListener listener : mListeners) {
			listener.onDataChange(getTipCount());
		}
	}

	@Override
	public void removeDataChangeListener(IDataChangeListener listener) {
		mListeners.remove(listener);
	}
}
