/*
 * Groups child tip providers into one. Counts are summed, and the new-tip flag is true if any
 * child has one. It listens to each child so that their changes reach its own listeners.
 */
package com.baidu.wolf.sdk.compound.tips;

import java.util.ArrayList;
import java.util.List;

public class SimpleTipDirProvider extends AbsTipProvider implements
		TipDirProvider, TipProvider.IDataChangeListener {

	private List<TipProvider> mSubProviders = new ArrayList<TipProvider>();

	private SimpleTipDirProvider() {
	}

	public static TipDirProvider create() {
		return new SimpleTipDirProvider();
	}

	@Override
	public final void addSubProvider(TipProvider provider) {
		mSubProviders.add(provider);
		provider.addDataChangeListener(this);

		// Dropping the pending message before posting restarts the 30 ms wait, so several adds or
		// removes in a row give one notification.
		mHandler.removeMessages(MESSAGE_NOTIFY_DATA_CHANGE);
		mHandler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_DATA_CHANGE,
				DELAY_NOTIFY_DATA_CHANGE);

	}

	@Override
	public final int getTipCount() {
		int size = 0;
		for (TipProvider provider : mSubProviders) {
			size = size + provider.getTipCount();
		}
		return size;
	}

	@Override
	public final boolean hasNewTip() {
		boolean hasNew = false;
		for (TipProvider provider : mSubProviders) {
			hasNew = provider.hasNewTip();
			if (hasNew) {
				break;
			}
		}
		return hasNew;
	}

	@Override
	public void onDataChange(int size) {
		// Child changes are forwarded at once, without the handler delay.
		notifyDataChange();
	}

	@Override
	public final void removeSubProvider(TipProvider provider) {
		// Walking backwards keeps indexes valid while removing, and every entry that is this same
		// object is dropped.
		for (int i = mSubProviders.size() - 1; i >= 0; i--) {
			if (mSubProviders.get(i) == provider) {
				mSubProviders.remove(i);
			}
		}
		provider.removeDataChangeListener(this);

		mHandler.removeMessages(MESSAGE_NOTIFY_DATA_CHANGE);
		mHandler.sendEmptyMessageDelayed(MESSAGE_NOTIFY_DATA_CHANGE,
				DELAY_NOTIFY_DATA_CHANGE);
	}

}
