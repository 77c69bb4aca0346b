/*
 * Variant of MPtrRecyclerViewFragmentCompat that only swaps the inflated layout for the
 * white-corner one; its constructors pass straight through.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.commonlib.R;

import androidx.annotation.LayoutRes;

public class MPtrRecyclerViewFragmentCompatWhiteCorner extends MPtrRecyclerViewFragmentCompat {
  public MPtrRecyclerViewFragmentCompatWhiteCorner(Context context) {
    super(context);
  }

  public MPtrRecyclerViewFragmentCompatWhiteCorner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MPtrRecyclerViewFragmentCompatWhiteCorner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected @LayoutRes
  int getInflateLayoutId() {
    // Read from the base constructor before this subclass finishes constructing, which is harmless
    // because it returns a constant.
    return R.layout.mptr_recyclerview_white_corner;
  }
}
