/*
 * Base activity that puts every content view inside a shared frame with an optional title bar
 * holding a left button, a middle title and a right button. setContentView builds the frame. Only
 * when showActionBar is true at that moment does it inflate the title layout, bind the three
 * views, route their clicks to the overridable onTitleBar hooks and call customizeTitleBar. Title
 * and button setters null-check the bound views, so they do nothing when no bar was built. The
 * content setters for each button re-show it unless its visibility was set explicitly. Lifecycle
 * methods enable statistics after a privacy check and call onTitleAttach on every resume.
 */
package com.baidu.commonlib.common.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.commonlib.R;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.mobstat.StatService;

import androidx.annotation.ColorRes;

public abstract class BaiduActivity extends FragmentActivity {
	private TextView mTitleText;
	private LinearLayout mTitleBarLayout = null;
	private View view;
	private TextView mLeftButton = null;
	private TextView mRightButton = null;
	private static boolean isActive;
	/**
	 * Read only inside setContentView, so it must be set before the content view is attached;
	 * changing it later neither adds nor removes the bar.
	 */
	private boolean showActionBar = true;

	/**
	 * Set by setLeftButtonVisibility; while true, left-side content setters leave the button's
	 * visibility alone, and only getTitleContext clears it.
	 */
	private boolean leftInvisibleFlag = false;
	private boolean rightInvisibleFlag = false;

	//设置完左边文本、背景、颜色、图片，判断左边按钮是否已被隐藏
	private void leftAotoVisible(){
		// Re-shows a hidden or gone left button unless its visibility was set explicitly. It goes
		// through setLeftButtonVisibility, which sets leftInvisibleFlag, so this re-show happens
		// at most once until getTitleContext clears the flag. With no button bound, the getter
		// reports GONE, so the flag is set even then.
		if(!leftInvisibleFlag && (getLeftButtonVisibility() == View.INVISIBLE||getLeftButtonVisibility() == View.GONE)){
			setLeftButtonVisibility(View.VISIBLE);
		}
	}
	private void rightAotoVisible(){
		// Right-side twin of the left check, with the same one-shot behaviour through
		// setRightButtonVisibility and rightInvisibleFlag.
		if(!rightInvisibleFlag && (getRightButtonVisibility() == View.INVISIBLE||getRightButtonVisibility() == View.GONE)){
			setRightButtonVisibility(View.VISIBLE);
		}
	}

	/**
	 * One listener is shared by the three title views and picks the hook by view id, so a click
	 * from any other view given this listener is ignored.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			int id = v.getId();
			if (id == R.id.title_btn_left) {
				onTitleBarLeftButtonClick(v);
			} else if (id == R.id.title_text_middle) {
				onTitleBarClick(v);
			} else if (id == R.id.title_btn_right) {
				onTitleBarRightButtonClick(v);
			}
		} // end of method onClick
	}; // end of field mClickListener

	/**
	 * Needs the title bar to have been built, because mTitleText is used here without a null
	 * check.
	 */
	public void addTextChangedListener(TextWatcher watcher) {
		mTitleText.addTextChangedListener(watcher);
	}

	/**
	 * Returns {width, height} of the left button in pixels; both are 0 until the button has been
	 * laid out.
	 */
	public int[] getLeftBtnWH() {
		int[] ret = new int[2];
		ret[0] = mLeftButton.getWidth();
		ret[1] = mLeftButton.getHeight();
		return ret;
	}

	/**
	 * getLocationOnScreen fills the array as {x, y}.
	 */
	public int[] getLeftBtnXY() {
		int[] ret = new int[2];
		mLeftButton.getLocationOnScreen(ret);
		return ret;
	}

	public int getLeftButtonVisibility() {
		// Reporting GONE when no bar was built is what makes the auto-visible helpers treat a
		// missing button as hidden.
		return (mLeftButton != null) ? mLeftButton.getVisibility() : View.GONE;
	}

	public int getRightButtonVisibility() {
		return (mRightButton != null) ? mRightButton.getVisibility() : View.GONE;
	}

	public View getTitleBar() {
		return mTitleBarLayout;
	}

	/**
	 * Resets the title and both buttons to no text, no background and no drawable. Each button
	 * setter first runs its auto-visible helper, so a hidden button can be re-shown here. The
	 * flags are cleared last, so the next content setter may re-show a button that gets hidden in
	 * between.
	 */
	public void getTitleContext() {
		setTitleText((String) null);
		setLeftButtonBackground((Drawable) null);
		setLeftButtonDrawable((Drawable) null);
		setLeftButtonText((String) null);
		setRightButtonBackground((Drawable) null);
		setRightButtonDrawable((Drawable) null);
		setRightButtonText((String) null);
		rightInvisibleFlag = false;
		leftInvisibleFlag = false;
	}

	public int[] getTitleEditTextXY() {
		int[] ret = new int[2];
		mTitleText.getLocationOnScreen(ret);
		return ret;
	}

	public int[] getTitleEditWH() {
		int[] ret = new int[2];
		ret[0] = mTitleText.getWidth();
		ret[1] = mTitleText.getHeight();
		return ret;
	}

	public String getTitleText() {
		return mTitleText.getText().toString();
	}

	public TextView getmLeftButton() {
		return mLeftButton;
	}

	public TextView getmRightButton() {
		return mRightButton;
	}

	public TextView getmTitleText() {
		return mTitleText;
	}

	public void hideActionBar() {
		// Changes only the layout's visibility; showActionBar keeps its value, so isShowActionBar
		// does not follow this or showActionBar().
		mTitleBarLayout.setVisibility(View.GONE);
	}

    public boolean isShowActionBar() {
        return showActionBar;
    }

	public boolean isTitleBarShow() {
		return mTitleBarLayout.getVisibility() == View.VISIBLE;
	}

	@Override
	public void onBackPressed() {

		// An Exception thrown by the framework's back handling is printed and swallowed instead of
		// ending the activity.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Statistics are switched on only when the privacy agreement check passes; otherwise
		// StatService is not touched here.
		boolean isSuccess = Utils.checkPrivacyAgree(this);
		if(isSuccess){
			StatService.setOn(this, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent paramIntent) {
		super.onNewIntent(paramIntent);
	}

	protected void onPause() {
		super.onPause();
		StatWrapper.onPause(this);
	}

	public abstract void onTitleAttach();

	protected void onResume() {
		super.onResume();
		// onTitleAttach runs on every resume and before statistics are notified, so subclasses can
		// refresh the title each time the activity comes back to the front.
		onTitleAttach();
		StatWrapper.onResume(this);
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}

	/**
	 * Empty hooks for title clicks; subclasses override the ones they need.
	 */
	public void onTitleBarClick(final View paramView) {
	}

	public void onTitleBarLeftButtonClick(final View paramView) {
	}

	public void onTitleBarRightButtonClick(final View paramView) {
	}

	public void removeTextChangedListener(TextWatcher watcher) {
		mTitleText.removeTextChangedListener(watcher);
	}

	public void setContentView(int paramInt) {
		// Inflates with no parent and hands the view to the View overload, so the root gets
		// MATCH_PARENT params there rather than params from its own layout.
		setContentView(getLayoutInflater().inflate(paramInt, null));
	}

	public void setLeftButtonBackground(int paramInt) {

		// Runs before the null check, so the flag logic applies even when no bar exists.
		leftAotoVisible();

		if (mLeftButton != null) {
			mLeftButton.setBackgroundResource(paramInt);
		}
	}

	public void setLeftButtonDrawable(Drawable paramDrawable) {

		leftAotoVisible();

		if (mLeftButton != null) {
			mLeftButton.setCompoundDrawablesWithIntrinsicBounds(paramDrawable,
					null, null, null);
		}
	}

	public void setLeftButtonDrawable(int paramInt) {

		leftAotoVisible();

		if (mLeftButton != null) {
			mLeftButton.setCompoundDrawablesWithIntrinsicBounds(paramInt, 0, 0,
					0);
		}
	}

	/**
	 * Returns false when no bar was built, and true once the enabled state is applied.
	 */
	public boolean setLeftButtonEnable(boolean paramBoolean) {
		if (mLeftButton == null) {
			return false;
		}
		mLeftButton.setEnabled(paramBoolean);
		return true;
	}

	public void setLeftButtonMargin(int leftMargin, int topMargin,
			int rightMargin, int bottomMargin) {
		// The params are read from the button and cast to RelativeLayout.LayoutParams, so the bar
		// must exist and the button's parent in the title layout must be a RelativeLayout. They
		// are edited in place and set again so the new margins take effect.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeftButton.getLayoutParams();

		params.leftMargin = leftMargin;
		params.topMargin = topMargin;
		params.rightMargin = rightMargin;
		params.bottomMargin = bottomMargin;
		if (mLeftButton != null) {
			mLeftButton.setLayoutParams(params);
		}
	}

	public void setLeftButtonText(int paramInt) {
		leftAotoVisible();
		if (mLeftButton != null) {
			mLeftButton.setText(paramInt);
		}
	}

	public void setLeftButtonText(String paramString) {
		leftAotoVisible();
		if (mLeftButton != null) {
			mLeftButton.setText(paramString);
		}
	}

	public void setLeftButtonVisibility(int paramInt) {
		// The flag is set even when no button is bound, whatever the value passed, so from then on
		// the content setters no longer change this button's visibility.
		leftInvisibleFlag = true;
		if (mLeftButton != null) {
			mLeftButton.setVisibility(paramInt);
		}
	}

	public void setLeftButtonBackground(Drawable paramDrawable) {
		leftAotoVisible();
		if (mLeftButton != null) {
			mLeftButton.setBackgroundDrawable(paramDrawable);
		}
	}

	public void setRightButtonBackground(int paramInt) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setBackgroundResource(paramInt);
		}
	}

	public void setRightButtonBackground(Drawable paramDrawable) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setBackgroundDrawable(paramDrawable);
		}
	}

	public void setRightButtonDrawable(Drawable paramDrawable) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
					paramDrawable, null);
		}
	}

	public void setRightButtonDrawable(int paramInt) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					paramInt, 0);
		}
	}

	public boolean setRightButtonEnable(boolean paramBoolean) {
		if (mRightButton == null) {
			return false;
		}
		mRightButton.setEnabled(paramBoolean);
		return true;
	}

	public void setRightButtonMargin(int leftMargin, int topMargin,
			int rightMargin, int bottomMargin) {
		// Same requirements as the left-button margin setter: a built bar and RelativeLayout
		// params.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRightButton.getLayoutParams();

		params.leftMargin = leftMargin;
		params.topMargin = topMargin;
		params.rightMargin = rightMargin;
		params.bottomMargin = bottomMargin;
		if (mRightButton != null) {
			mRightButton.setLayoutParams(params);
		}
	}

	public void setRightButtonText(int paramInt) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setText(paramInt);
		}
	}

	public void setRightButtonText(String paramString) {
		rightAotoVisible();
		if (mRightButton != null) {
			mRightButton.setText(paramString);
		}
	}

	public void setRightButtonTextColor(int color) {
		if (mRightButton != null) {
			// The value is read as a color resource id on every Android version.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				mRightButton.setTextColor(getColor(color));
			} else {
				mRightButton.setTextColor(ContextCompat.getColor(this, color));
			}
		}
	}

	public void setRightButtonVisibility(int paramInt) {
		// As on the left, setting this flag stops the right content setters from re-showing the
		// button.
		rightInvisibleFlag = true;
		if (mRightButton != null) {
			mRightButton.setVisibility(paramInt);
		}
	}

	/**
	 * 设置ActionBar
	 *
	 * @param showActionBar 设置ActionBar可见
	 */
    public void setShowActionBar(boolean showActionBar) {
        this.showActionBar = showActionBar;
    }

	/**
	 * Unlike setTitleText, this also clears focus from the title view after the text changes.
	 */
	public void setTitle(CharSequence paramString) {
		if (mTitleText != null) {
			mTitleText.setText(paramString);
			mTitleText.clearFocus();
		}
	}

	public void setTitleBarBackground(Drawable paramDrawable) {
		if (mTitleBarLayout != null) {
			mTitleBarLayout.setBackgroundDrawable(paramDrawable);
		}
	}

	public void setTitleBarBackground(int paramInt) {
		if (mTitleBarLayout != null) {
			mTitleBarLayout.setBackgroundResource(paramInt);
		}
	}

	public void setTitleBarBackgroundColor(int paramInt) {
		if (mTitleBarLayout != null) {
			mTitleBarLayout.setBackgroundColor(paramInt);
		}
	}

	public void setTitleBarPadding(int paramInt1, int paramInt2,
			int paramInt3, int paramInt4) {
		if (mTitleBarLayout != null) {
			mTitleBarLayout.setPadding(paramInt1, paramInt2, paramInt3,
					paramInt4);
		}
	}

	/**
	 * Same as the right button: the value is read as a color resource id on every version.
	 */
	public void setTitleColor(int paramInt) {
		if (mTitleText != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				mTitleText.setTextColor(getColor(paramInt));
			} else {
				mTitleText.setTextColor(ContextCompat.getColor(this, paramInt));
			}
		}
	}

	/**
	 * Always resolves through ContextCompat, with no version branch.
	 */
	public void setTitleColorId(@ColorRes int colorId) {
		if (mTitleText != null) {
			mTitleText.setTextColor(ContextCompat.getColor(this, colorId));
		}
	}

	public void setTitleCompoundDrawablesWithIntrinsicBounds(
			Drawable paramDrawable1, Drawable paramDrawable2,
			Drawable paramDrawable3, Drawable paramDrawable4) {
		if (mTitleText != null) {
			mTitleText.setCompoundDrawablesWithIntrinsicBounds(paramDrawable1,
					paramDrawable2, paramDrawable3, paramDrawable4);
		}
	}

	public void setTitleCompoundDrawablesWithIntrinsicBounds(int paramInt1,
			int paramInt2, int paramInt3, int paramInt4) {
		if (mTitleText != null) {
			mTitleText.setCompoundDrawablesWithIntrinsicBounds(paramInt1,
					paramInt2, paramInt3, paramInt4);
		}
	}

	public void setTitleText(int paramInt) {
		if (mTitleText != null) {
			mTitleText.setText(paramInt);
		}
	}

	public void setTitleText(String paramString) {
		if (mTitleText != null) {
			mTitleText.setText(paramString);
		}
	}

	/**
	 * Hook called by setContentView right after the title views are bound and added to the bar;
	 * the default does nothing.
	 */
	public void customizeTitleBar() {

	}

	public boolean setTitleTextEnable(boolean paramBoolean) {
		if (mTitleText == null) {
			return false;
		}
		mTitleText.setEnabled(paramBoolean);
		return true;
	}

	public void showActionBar() {
		// Needs setContentView to have run first, since mTitleBarLayout is only looked up there.
		mTitleBarLayout.setVisibility(View.VISIBLE);
	}

	public void setTitle(int titleResId) {
		if (mTitleText != null) {
			mTitleText.setText(titleResId);
		}
	}

	public void setContentView(View paramView) {
		setContentView(paramView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setContentView(View paramView,
			ViewGroup.LayoutParams paramLayoutParams) {

		// Each call replaces the whole window content with the frame layout, so the bar and
		// content views are rebuilt and the fields rebound every time.
		super.setContentView(R.layout.frame_baidu_activity);

		// The bar container is looked up in both branches, so hideActionBar and showActionBar work
		// either way; only this branch binds the button and title fields.
		if (showActionBar) {
			mTitleBarLayout = (LinearLayout) findViewById(R.id.baidu_activity_title);
			mTitleBarLayout.setVisibility(View.VISIBLE);

			// The title layout is inflated without a parent and then added to the bar container,
			// filling it in both directions.
			view = getLayoutInflater().inflate(R.layout.frame_title, null);

			mLeftButton = (TextView) view.findViewById(R.id.title_btn_left);
			mLeftButton.setOnClickListener(mClickListener);
			mRightButton = (TextView) view.findViewById(R.id.title_btn_right);
			mRightButton.setOnClickListener(mClickListener);
			mTitleText = (TextView) view.findViewById(R.id.title_text_middle);
			mTitleText.setOnClickListener(mClickListener);

			mTitleBarLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

			customizeTitleBar();
		}else {
			mTitleBarLayout = (LinearLayout) findViewById(R.id.baidu_activity_title);
			mTitleBarLayout.setVisibility(View.GONE);

		}
		// The caller's view goes into the content container with the caller's layout params.
		LinearLayout container = (LinearLayout) findViewById(R.id.baidu_activity_container);
		container.addView(paramView, paramLayoutParams);
	}
}
