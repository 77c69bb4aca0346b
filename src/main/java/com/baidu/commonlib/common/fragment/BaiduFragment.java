/*
 * Base Fragment that forwards title-bar changes to its host activity when that host is a
 * BaiduActivity; with any other host, or none, those calls do nothing. Setters for the left and
 * right button content first call an auto-show helper. That helper makes a hidden button visible
 * unless the fragment has already set that side's visibility itself. getTitleContext clears the
 * flags that record this. The lifecycle drives the title bar: onActivityCreated calls
 * customizeTitleBar once, and every onResume calls onTitleAttach. onCreate and onDestroy switch
 * isDestroyView, which the active-state checks read.
 */
package com.baidu.commonlib.common.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.activity.BaiduActivity;
import com.baidu.commonlib.util.Utils;
import com.baidu.mobstat.StatService;

/**
 * 包含ActionBar的Fragment基类
 */
public abstract class BaiduFragment extends Fragment {
    /**
     * Set by setLeftButtonVisibility. While it is true, the left content setters stop forcing the
     * button visible. Only getTitleContext clears it.
     */
    private boolean leftInvisibleFlag = false;
    /**
     * Right-side counterpart of leftInvisibleFlag, set by setRightButtonVisibility and cleared by
     * getTitleContext.
     */
    private boolean rightInvisibleFlag = false;
    /**
     * Starts true, turns false in onCreate and true again in onDestroy; onDestroyView leaves it
     * alone. So isFragmentActive covers the whole span from create to destroy, not just the view's
     * lifetime.
     */
    protected boolean isDestroyView = true;

    /**
     * Shows the host's left button if it is INVISIBLE or GONE. It does this through
     * setLeftButtonVisibility, which sets leftInvisibleFlag. So after one auto-show, later content
     * setters skip this until getTitleContext clears the flag.
     */
    private void leftAotoVisible() {
        if (!leftInvisibleFlag && getActivity() instanceof BaiduActivity) {
            if (((BaiduActivity) getActivity()).getLeftButtonVisibility() == View.INVISIBLE || ((BaiduActivity) getActivity()).getLeftButtonVisibility() == View.GONE) {
                setLeftButtonVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors leftAotoVisible for the right button, including setting rightInvisibleFlag through
     * setRightButtonVisibility.
     */
    private void rightAotoVisible() {
        if (!rightInvisibleFlag && getActivity() instanceof BaiduActivity) {
            if (((BaiduActivity) getActivity()).getRightButtonVisibility() == View.INVISIBLE || ((BaiduActivity) getActivity()).getRightButtonVisibility() == View.GONE) {
                setRightButtonVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 通过DataManager中的Context获取字符串资源，Context为空时返回空字符串
     */
    public String getStringSafely(int strRId) {
        // Returns "" instead of throwing while DataManager has no context yet.
        if (DataManager.getInstance().getContext() == null) {
            return "";
        }
        return DataManager.getInstance().getContext().getString(strRId);
    }

    /**
     * 重置标题栏内容
     */
    public void getTitleContext() {
        // The content setters below run while the old flags still hold. A side the fragment had
        // set explicitly keeps its visibility, and a hidden side with a clear flag gets shown by
        // its first setter here.
        setTitleText((String) null);
        setLeftButtonBackground((Drawable) null);
        setLeftButtonDrawable((Drawable) null);
        setLeftButtonText((String) null);
        setRightButtonBackground((Drawable) null);
        setRightButtonDrawable((Drawable) null);
        setRightButtonText((String) null);
        // The flags are reset last, so the next content setter can auto-show either button again.
        rightInvisibleFlag = false;
        leftInvisibleFlag = false;
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        // Every title-bar call in this class uses the same instanceof check. A null host fails it
        // too, so calls made before attach or after detach are dropped.
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).hideActionBar();
        }
    }

    /**
     * Activity是否处于活动状态
     */
    public boolean isActivityActive() {
        // False before the fragment is attached, because getActivity() is null then, and also once
        // the host is finishing.
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Activity是否处于非活动状态
     */
    public boolean isActivityDestroy() {
        return !isActivityActive();
    }

    /**
     * Fragment是否处于活动状态
     */
    public boolean isFragmentActive() {
        // Needs both a live host and isDestroyView false, that is, a point between onCreate and
        // onDestroy.
        return isActivityActive() && !isDestroyView;
    }

    /**
     * Fragment是否处于非活动状态
     */
    public boolean isFragmentDestroy() {
        return !isFragmentActive();
    }

    /**
     * 登录与退出登录的回调
     */
    public void onUserLogin() {

    }

    public void onUserLogOut() {

    }
    /**
     * Empty hooks for subclasses to override. This class never calls the login, logout or
     * title-bar click hooks itself.
     */
    public void onTitleBarClick(View v) {

    }

    public void onTitleBarRightButtonClick(View v) {

    }

    public void onTitleClick(View v) {

    }

    public void onTitlebarLeftButtonClick(View v) {

    }


    /**
     * Returns true by default; nothing in this class reads the result.
     */
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions from the consent check or from enabling statistics are printed and swallowed,
        // so onCreate still reaches the flag update below.
        try {
            if (Utils.checkPrivacyAgree(getContext())){
                StatService.setOn(getContext(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isDestroyView = false;
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // @CallSuper obliges overriding subclasses to call this, which simply returns Fragment's
        // default view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the fragment inactive only after the framework's own teardown.
        isDestroyView = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity is created, so title-bar setters here reach it.
        // onTitleAttach comes later, on each resume.
        customizeTitleBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 定制于titlebar相关的Context 等标题栏定制结束才onTitleAttach
     */
    public abstract void onTitleAttach();

    /**
     * Empty by default; subclasses override it for one-time title-bar setup.
     */
    public void customizeTitleBar() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not just the first, so subclasses should make onTitleAttach safe
        // to repeat.
        onTitleAttach();
    }

    /**
     * 设置左侧按钮背景
     */
    public void setLeftButtonBackground(int resId) {
        // The auto-show check runs before the new background is applied. Each left content setter
        // follows this same order.
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonBackground(resId);
        }
    }

    /**
     * 设置左侧按钮背景
     */
    public void setLeftButtonBackground(Drawable drawable) {
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonBackground(drawable);
        }
    }

    /**
     * 设置左侧按钮图标
     */
    public void setLeftButtonDrawable(int resId) {
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonDrawable(resId);
        }
    }

    public void setLeftButtonDrawable(Drawable resId) {
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonDrawable(resId);
        }
    }

    /**
     * 设置左侧按钮margin左内边距，上内边距，右内边距和下内边距值
     */
    public void setLeftButtonMargin(int left, int top, int right, int bottom) {
        // Margin changes do not trigger auto-show and leave leftInvisibleFlag untouched.
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonMargin(left, top, right, bottom);
        }
    }

    /**
     * 设置左侧按钮文本
     */
    public void setLeftButtonText(int resId) {
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonText(resId);
        }
    }

    /**
     * 设置左侧按钮文本
     */
    public void setLeftButtonText(String resId) {
        leftAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonText(resId);
        }
    }

    /**
     * 设置左侧按钮是否可见
     */
    public void setLeftButtonVisibility(int resId) {
        // Any explicit call sets the flag, even one passing VISIBLE. That turns off auto-show for
        // the left side until getTitleContext.
        leftInvisibleFlag = true;
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setLeftButtonVisibility(resId);
        }
    }

    /**
     * 设置右侧按钮背景
     */
    public void setRightButtonBackground(int resId) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonBackground(resId);
        }
    }

    /**
     * 设置右侧按钮背景
     */
    public void setRightButtonBackground(Drawable drawable) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonBackground(drawable);
        }
    }

    /**
     * 设置右侧按钮图标
     */
    public void setRightButtonDrawable(int resId) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonDrawable(resId);
        }
    }

    public void setRightButtonDrawable(Drawable drawable) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonDrawable(drawable);
        }
    }

    /**
     * 设置右侧按钮margin左内边距，上内边距，右内边距和下内边距值
     */
    public void setRightButtonMargin(int left, int top, int right, int bottom) {
        // As on the left, margin changes skip the auto-show logic.
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonMargin(left, top, right, bottom);
        }
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightButtonText(int resId) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonText(resId);
        }
    }

    /**
     * 设置右侧按钮文本字体颜色
     */
    public void setRightButtonTextColor(int resId) {
        // Changing the text color also counts as content, so it can auto-show a hidden right
        // button.
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonTextColor(resId);
        }
    }

    /**
     * 设置右侧按钮文本
     */
    public void setRightButtonText(String resId) {
        rightAotoVisible();
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonText(resId);
        }
    }

    /**
     * 设置右侧按钮是否可见
     */
    public void setRightButtonVisibility(int resId) {
        // Any explicit call, whatever the value, disables right-side auto-show until
        // getTitleContext.
        rightInvisibleFlag = true;
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setRightButtonVisibility(resId);
        }
    }

    /**
     * 设置标题栏背景
     */
    public void setTitleBarBackground(int resId) {
        // Title and title-bar styling calls never touch either visibility flag.
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitleBarBackground(resId);
        }
    }

    /**
     * 设置标题栏文字颜色
     */
    public void setTitleColor(int resId) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitleColor(resId);
        }
    }

    /**
     * 设置标题栏文字颜色
     */
    public void setTitleColorId(@ColorRes int resId) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitleColorId(resId);
        }
    }

    /**
     * 在标题四周显示图标。
     */
    public void setTitleCompoundDrawablesWithIntrinsicBounds(int left, int top, int right,
                                                                int bottom) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitleCompoundDrawablesWithIntrinsicBounds(left, top,
                    right, bottom);
        }
    }

    /**
     * 在标题四周显示图标。
     */
    public void setTitleCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
                                                                Drawable right, Drawable bottom) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitleCompoundDrawablesWithIntrinsicBounds(left, top,
                    right, bottom);
        }
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(int resId) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitle(resId);
        }
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(String title) {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).setTitle(title);
        }
    }

    /**
     * 显示标题栏
     */
    public void showTitleBar() {
        if (getActivity() instanceof BaiduActivity) {
            ((BaiduActivity) getActivity()).showActionBar();
        }
    }
}
