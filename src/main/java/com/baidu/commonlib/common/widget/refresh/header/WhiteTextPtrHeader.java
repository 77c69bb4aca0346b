package com.baidu.commonlib.common.widget.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.widget.refresh.container.CommonPtrHeader;

import androidx.annotation.Nullable;

/**
 * 上拉，下拉调用时的icon+文案为<b>白色</b>的Header
 */

public class WhiteTextPtrHeader extends CommonPtrHeader {
  public WhiteTextPtrHeader(Context context) {
    this(context, null);
  }

  @Override
  protected int getHeaderLayoutBgColorId() {
      // Transparent background; only the text colour differs from the black-text header.
      return R.color.color_transparent;
  }

  @Override
  protected int getHeaderTextViewColorId() {
      // White text colour id, for headers drawn over dark content.
      return R.color.color_white;
  }

  public WhiteTextPtrHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WhiteTextPtrHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
