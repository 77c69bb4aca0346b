/*
 * Header built on CommonPtrHeader that only overrides the two colour ids: color_transparent for
 * the layout background and color_999999 for the text view.
 */
package com.baidu.commonlib.common.widget.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.refresh.container.CommonPtrHeader;

import androidx.annotation.Nullable;

/**
 * 上拉，下拉调用时的icon+文案为<b>黑色</b>的Header
 */

public class BlackTextPtrHeader extends CommonPtrHeader {
  public BlackTextPtrHeader(Context context) {
    // Shorter constructors pass null attrs and then style 0 down the chain, so super is called in
    // one place only.
    this(context, null);
  }

  @Override
  protected int getHeaderLayoutBgColorId() {
    return R.color.color_transparent;
  }

  @Override
  protected int getHeaderTextViewColorId() {
    return R.color.color_999999;
  }

  public BlackTextPtrHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlackTextPtrHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
