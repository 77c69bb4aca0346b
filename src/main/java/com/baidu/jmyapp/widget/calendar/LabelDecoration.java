/*
 * Draws each visible section header's section name, centred in orange, below that header row of
 * the calendar list. On each draw pass it walks the visible children, skips any whose view type is
 * not TYPE_HEADER, and reads the section from the adapter's days list by adapter position.
 */
package com.baidu.jmyapp.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 在每个分段标题下方绘制分段文字
 */
public class LabelDecoration extends RecyclerView.ItemDecoration {
  Paint backgroundPaint = new Paint();
  Paint textPaint = new Paint();
  Paint dividerPaint = new Paint();

  public LabelDecoration() {
    backgroundPaint.setColor(Color.parseColor("#ffffff"));
    backgroundPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(Color.parseColor("#ff6600"));
    textPaint.setAntiAlias(true);
    dividerPaint.setAntiAlias(true);
    dividerPaint.setColor(Color.parseColor("#dddddd"));
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);
    // An empty list has nothing to label, so the density lookup and loop are skipped.
    if (parent.getChildCount() <= 0) {
      return;
    }
    float density = parent.getContext().getResources().getDisplayMetrics().density;
    // Assumes the adapter is a CalendarPopup.CalendarAdapter whose days list lines up with adapter
    // positions.
    CalendarPopup.CalendarAdapter adapter = (CalendarPopup.CalendarAdapter)parent.getAdapter();
    textPaint.setTextAlign(Paint.Align.CENTER);
    // 15dp converted to pixels plus half; for example, density 3 gives 45.5.
    textPaint.setTextSize(density * 15 + 0.5F);
    for (int i = 0; i < parent.getChildCount(); ++i) {
      View child = parent.getChildAt(i);
      // 只对header进行绘制
      if (CalendarItem.TYPE_HEADER != parent.getChildViewHolder(child).getItemViewType()) {
        continue;
      }
      int position = parent.getChildAdapterPosition(child);
      String text = adapter.days.get(position).getSection();
      int childBottom = child.getBottom();
      // Half the parent's right edge, used as the text's midpoint under CENTER alignment.
      int rightCenter = parent.getRight() / 2;
      // A fixed 300 pixels below the header's bottom, not scaled by density.
      int offset = 300;
      c.drawText(text, rightCenter, childBottom + offset, textPaint);
    }
  }
}
