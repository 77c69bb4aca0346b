/*
 * FrameLayout that MPtrRecyclerView adds as its child. initView inflates getInflateLayoutId() into
 * this view, then keeps the list and empty panel found by id, so that canScrollVertically can
 * forward to whichever of them is visible.
 */
package com.baidu.commonlib.common.widget.refresh.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.R;

public class MPtrRecyclerViewFragmentCompat extends FrameLayout {
  public MPtrRecyclerViewFragmentCompat(Context context) {
    this(context, null);
  }

  public MPtrRecyclerViewFragmentCompat(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MPtrRecyclerViewFragmentCompat(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private RecyclerView recyclerView;

  private View noDataLayout;

  private void initView() {
    // Called from the constructor, so an override of getInflateLayoutId must not rely on subclass
    // fields. The inflated layout needs the ptr_recyclerview and no_data ids, or
    // canScrollVertically dereferences null.
    LayoutInflater.from(getContext()).inflate(getInflateLayoutId() , this);

    recyclerView = (RecyclerView) findViewById(R.id.ptr_recyclerview);
    noDataLayout = findViewById(R.id.no_data);
  }

  protected int getInflateLayoutId() {
    return R.layout.mptr_recyclerview;
  }

  /**
   * 自定义父布局实现canScrollVertically判断对内部拦截实现下拉刷新
   * 列表可见时由列表判断，否则由空数据布局判断
   */
  @Override
  public boolean canScrollVertically(int direction) {
    if (recyclerView.getVisibility() == View.VISIBLE) {
      return recyclerView.canScrollVertically(direction);
    } else {
      return noDataLayout.canScrollVertically(direction);
    }
  }
}
