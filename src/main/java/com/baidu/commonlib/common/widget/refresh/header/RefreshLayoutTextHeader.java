/*
 * Text-only pull-to-refresh header for the SmartRefreshLayout library: a horizontally centred
 * LinearLayout holding a single TextView that every constructor builds through initView. The
 * layout drives it through the RefreshHeader callbacks, but only onStateChanged and onFinish act,
 * each by replacing the label text. The drag, animation, colour and init callbacks are empty, so
 * the header has no motion or theming of its own.
 */
package com.baidu.commonlib.common.widget.refresh.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.commonlib.util.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshLayoutTextHeader extends LinearLayout implements RefreshHeader {

  /**
   * Created by initView in every constructor, so it is non-null before any callback runs; it shows
   * no text until the first state change or finish.
   */
  private TextView headerText;

  public RefreshLayoutTextHeader(Context context) {
    super(context);
    initView(context);
  }

  public RefreshLayoutTextHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public RefreshLayoutTextHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setGravity(Gravity.CENTER_HORIZONTAL);
    //创建文字部分
    headerText = new TextView(context);
    // setTextSize(float) takes scaled pixels, so the label follows the user's font scale; the
    // colour is fixed, since setPrimaryColors ignores what the layout passes in.
    headerText.setTextSize(15);
    headerText.setTextColor(Color.parseColor("#999999"));

    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, Utils.dp2px(context, 12
    ), 0, Utils.dp2px(context, 12));
    headerText.setLayoutParams(lp);
    addView(headerText);
  }

  @NonNull
  @Override
  public View getView() {
    return this;
  }

  @Override
  public SpinnerStyle getSpinnerStyle() {
    return SpinnerStyle.FixedFront;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void setPrimaryColors(@ColorInt int... colors) {

  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

  }

  @SuppressLint({"RestrictedApi", "SetTextI18n"})
  @Override
  public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

  }

  @SuppressLint("RestrictedApi")
  @Override
  public int onFinish(RefreshLayout layout, boolean success) {
    if (success) {
      headerText.setText("刷新完成");
    }
    else {
      headerText.setText("刷新失败");
    }
    // The layout takes the returned 100 as milliseconds to keep the finished header on screen
    // before closing it; both branches return the same delay.
    return 100;
  }

  @SuppressLint({"RestrictedApi", "SetTextI18n"})
  @Override
  public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    // Only the listed states change the label, and None shares the pull text so a reset header
    // reads like a fresh pull. Any other state keeps whatever text was last set.
    switch (newState) {
      case None:
      case PullDownToRefresh:
        headerText.setText("下拉刷新");
        break;
      case Refreshing:
        headerText.setText("正在刷新中...");
        break;
      case ReleaseToRefresh:
        headerText.setText("松开刷新");
        break;
      case RefreshFinish:
        headerText.setText("刷新成功");
        break;
    }
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

  }

  @Override
  public boolean isSupportHorizontalDrag() {
    return false;
  }

}
