/*
 * MPtrRecyclerView variant that changes only which child view is added; all lookups and behaviour
 * come from the base class.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

import android.content.Context;
import android.util.AttributeSet;

public class MPtrRecyclerViewWhiteCorner extends MPtrRecyclerView {
  public MPtrRecyclerViewWhiteCorner(Context context) {
    super(context);
  }

  public MPtrRecyclerViewWhiteCorner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MPtrRecyclerViewWhiteCorner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAddCustomView() {
    // Runs from the base constructor before onFindView, so every lookup searches this child.
    addView(new MPtrRecyclerViewFragmentCompatWhiteCorner(getContext()));
  }
}
