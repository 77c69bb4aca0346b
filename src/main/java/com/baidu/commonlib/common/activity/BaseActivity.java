/*
 * Activity base that adds soft-keyboard helpers and a loading dialog kept in mProgressDialog, on
 * top of the title-bar frame. Each loading method creates and shows a new ProgressDialog and swaps
 * its window content for a loading layout with a partly transparent background. It returns the
 * dialog, or null if any step throws. showWaitingDialog and hideWaitingDialog give the view
 * callbacks a guarded show and hide of that dialog. Resume and pause register and unregister the
 * activity with DataManager.
 */
package com.baidu.commonlib.common.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.R;
import com.baidu.commonlib.common.ApiException;
import com.baidu.commonlib.common.iview.IBaseView;

public class BaseActivity extends BaiduActivity implements IBaseView {

	protected ProgressDialog mProgressDialog = null;



	public String getStringInR(int id){

		return getString(id);

	}

	protected void hideSoftInput(View view) {
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public void hideWaitingDialog() {
		try {
			// Dismisses only a dialog that is still showing while the activity is not finishing;
			// any exception from dismiss is printed and swallowed.
			if (!isFinishing() && mProgressDialog!=null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public ProgressDialog loadingLoginProgress(Context context) {
		try {

			// The new dialog replaces the field, so an earlier dialog is no longer reachable by
			// hideWaitingDialog.
			mProgressDialog = new ProgressDialog(context);

			mProgressDialog.show();

			// show() runs first so the dialog window exists before its content is replaced; the
			// layout set by id is then replaced by a separately inflated copy.
			mProgressDialog.getWindow().setContentView(
					R.layout.loading1_layout);

			View mLoginLayout = LayoutInflater.from(context).inflate(
					R.layout.loading1_layout, null);

			// Alpha 180 out of 255 leaves the background about 70% opaque; a layout with no
			// background throws here and the method returns null.
			mLoginLayout.getBackground().setAlpha(180);

			mProgressDialog.getWindow().setContentView(mLoginLayout);

			// Only this login variant is made non-cancelable; the other loading dialogs keep the
			// default.
			mProgressDialog.setCancelable(false);

		} catch (Exception e) {
			e.printStackTrace();
			// On failure the field can still point at the dialog created above while the caller
			// receives null.
			return null;
		}
		return mProgressDialog;

	}

	public ProgressDialog loadingProgress(Context context) {
		try {

			mProgressDialog = new ProgressDialog(context);

			mProgressDialog.show();

			mProgressDialog.getWindow()
					.setContentView(R.layout.loading_layout);

			View mLoginLayout = LayoutInflater.from(context).inflate(
					R.layout.loading_layout, null);

			mLoginLayout.getBackground().setAlpha(180);

			mProgressDialog.getWindow().setContentView(mLoginLayout);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return mProgressDialog;

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onError(ApiException e) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSuccess(Object o) {

	}

	@Override
	public void onTitleAttach() {
	}

	protected void onPause() {
		super.onPause();
		// Paired with pushActivity in onResume, so the activity is registered with DataManager
		// only while resumed.
		DataManager.getInstance().popActivity(this);
	}

	protected void onResume() {
		super.onResume();
		DataManager.getInstance().pushActivity(this);
	}

	protected void onStop() {
		super.onStop();
	}

	public void onTitleBarLeftButtonClick(final View view) {
		super.onTitleBarLeftButtonClick(view);
		// The left title button acts as back.
		onBackPressed();
	}

	protected void showSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
		// SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	@Override
	public void showWaitingDialog() {
		// A new dialog is made only when none is showing, so repeated calls do not stack dialogs;
		// a failed creation leaves the field null.
		if (!isFinishing() && (mProgressDialog == null || !mProgressDialog.isShowing())) {
			mProgressDialog = loadingProgress(this);
		}

	}

	public ProgressDialog loadingProgress(Context context, String mess) {
		try {

			mProgressDialog = new ProgressDialog(context);

			mProgressDialog.show();

			mProgressDialog.getWindow()
					.setContentView(R.layout.loading_layout);

			View mLoginLayout = LayoutInflater.from(context).inflate(
					R.layout.loading_layout, null);

			TextView login_txt = (TextView) mLoginLayout
					.findViewById(R.id.login_txt);
			// The message goes into the login_txt view of the loading layout.
			login_txt.setText(mess);

			mLoginLayout.getBackground().setAlpha(180);

			mProgressDialog.getWindow().setContentView(mLoginLayout);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return mProgressDialog;

	}

	public ProgressDialog loadingProgress(Context context, int mess) {
		try {

			mProgressDialog = new ProgressDialog(context);

			mProgressDialog.show();

			mProgressDialog.getWindow()
					.setContentView(R.layout.loading_layout);

			View mLoginLayout = LayoutInflater.from(context).inflate(
					R.layout.loading_layout, null);

			TextView login_txt = (TextView) mLoginLayout
					.findViewById(R.id.login_txt);
			// Here the int is a string resource id passed to TextView.setText.
			login_txt.setText(mess);

			mLoginLayout.getBackground().setAlpha(180);

			mProgressDialog.getWindow().setContentView(mLoginLayout);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return mProgressDialog;

	}
}
