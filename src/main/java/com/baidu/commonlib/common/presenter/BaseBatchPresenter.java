/*
 * Turns failed API calls into toast messages, using the context held by DataManager; onSuccess is
 * left empty. onError works from the failure code in a response header, and onIOException works
 * from a raw error code. In both, codes 8206 and 8101 show the relogin hint and open the login
 * view.
 */
package com.baidu.commonlib.common.presenter;

import android.content.Context;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.R;
import com.baidu.commonlib.common.bean.ResHeader;
import com.baidu.commonlib.net.FcHttpConnection;
import com.baidu.commonlib.util.Utils;

/**
 * 公用错误处理
 */
public class BaseBatchPresenter implements FcHttpConnection.FcApiRequestListener {
	@Override
	public void onError(int type, ResHeader resHeader) {
		Context context = DataManager.getInstance().getContext();
		// A missing header gets the generic error hint, and no code is checked.
		if (null == resHeader) {
			Utils.showToast(context, context.getString(R.string.error_hint));
			return;
		}
		long errorState = resHeader.getFailureCode(-1);
		// -1 is the value passed to getFailureCode above, so a result of -1 makes the header's
		// description the whole toast.
		if(errorState == -1){
			Utils.showToast(context, resHeader.getFailureDesc());
			return;
		}
		if (errorState == 8206 || errorState == 8101) {
			Utils.showToast(context, context.getString(R.string.relogin_hint));
			DataManager.getInstance().startLoginView();
		}else if(errorState == 8611){
			Utils.showToast(context, context.getString(R.string.time_out_hint));
		} else {
			// Any other code is appended straight after the description. For example, description
			// "Failed" and code 500 give the toast "Failed500".
			Utils.showToast(context, resHeader.getFailureDesc()+errorState);
		}
	}

	@Override
	public void onSuccess(int type, String response) {}

	@Override
	public void onIOException(int type, long errorCode) {
		Context context = DataManager.getInstance().getContext();
		// Each branch either appends one message and falls through to the single toast at the end,
		// or shows its own toast and returns.
		StringBuffer msg = new StringBuffer();
		if (errorCode == -6) {
			msg.append("网络异常");
		} else if(errorCode == -3){
			msg.append("系统错误");
		} else if(errorCode == 8206 || errorCode == 8101){
			Utils.showToast(context, context.getString(R.string.relogin_hint));
			DataManager.getInstance().startLoginView();
			return;
		}else if(errorCode == 8611){
			msg.append(context.getString(R.string.time_out_hint));
		}else if (errorCode == 9027) {
			Utils.showToast(DataManager.getInstance().getContext(), "该账户不存在，请更换账户后重试");
			DataManager.getInstance().startLoginView();
			return;
		} else {
			msg.append("未知错误:" + errorCode);
		}
		
		Utils.showToast(context, msg.toString());
	}
}
