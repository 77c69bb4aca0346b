/*
 * Draws a sticky header over the top of the calendar list: a white 50dp bar showing, in centred
 * orange text, the section of the first visible row. Each pass finds the first visible header row.
 * If that header starts a different section and its top has entered the bar, the bar is shifted up
 * by the overlap, so the incoming header pushes the old one off screen.
 */
package com.baidu.jmyapp.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
  Paint backgroundPaint = new Paint();
  Paint textPaint = new Paint();
  Paint dividerPaint = new Paint();

  public StickyHeaderDecoration() {
    backgroundPaint.setColor(Color.parseColor("#ffffff"));
    backgroundPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(Color.parseColor("#ff6600"));
    textPaint.setAntiAlias(true);
    dividerPaint.setAntiAlias(true);
    dividerPaint.setColor(Color.parseColor("#dddddd"));
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    if (parent.getChildCount() <= 0) {
      return;
    }

    // header高度
    int headerHeight = 50;
    float density = parent.getContext().getResources().getDisplayMetrics().density;
    // Rounds dp to pixels; for example, density 2 gives (int)100.5 = 100.
    headerHeight = (int)(headerHeight * density + 0.5F);

    CalendarPopup.CalendarAdapter adapter = (CalendarPopup.CalendarAdapter)parent.getAdapter();
    // 看第一个视图是什么样的
    View view = parent.getChildAt(0);
    int position = parent.getChildAdapterPosition(view);
    // The bar shows the section of the topmost visible child, whether or not that child is a
    // header.
    String section = adapter.days.get(position).getSection();

    // 接下来的循环，看看是否有下一个分段
    String nextSection = "";
    int nextChildTop = 0;
    for (int i = 0; i < parent.getChildCount(); ++i) {
      view = parent.getChildAt(i);
      if (CalendarItem.TYPE_HEADER == parent.getChildViewHolder(view).getItemViewType()) {
        position = parent.getChildAdapterPosition(view);
        nextSection = adapter.days.get(position).getSection();
        nextChildTop = view.getTop();
        break;
      }
    }

    float shiftY = 0;
    // Example: with a 100px bar and the next header's top at 30, shiftY is 70, so the bar spans
    // -70 to 30 and ends exactly where that header begins.
    if (!nextSection.equals(section) && nextChildTop < headerHeight) {
      shiftY = headerHeight - nextChildTop;
    }

    int top = 0 - (int)shiftY;
    // 这是上面一条色条
    c.drawRect(parent.getLeft(), top, parent.getRight(), top + headerHeight, backgroundPaint);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(15 * density + 0.5F);
    // The baseline sits at half the bar's bottom edge, which is the bar's middle when unshifted.
    c.drawText(section, parent.getRight() / 2, (top + headerHeight) / 2, textPaint);
  }
}
