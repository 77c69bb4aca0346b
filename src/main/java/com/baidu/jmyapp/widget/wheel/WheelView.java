/*
 * Draws a vertical list of items with the chosen one centred between two divider lines, and lets
 * the user drag or fling it. All movement goes through scrollOffset: a drag changes it directly,
 * while flings and snaps run on the OverScroller, whose positions computeScroll copies back and
 * turns into selectedPosition. Offsets are clamped to [0, (size-1)*itemHeight]. itemHeight comes
 * from the view height in onSizeChanged; until then it is 0, nothing is drawn and touches go to
 * the base View.
 */
package com.baidu.jmyapp.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A vertical wheel picker: the items scroll under a fixed centre band, a fling carries on and
 * always comes to rest on one item, which is the selected one.
 *
 * @param <T> the item type; Integer items can be shown through a format such as "%02d时"
 */
public class WheelView<T> extends View {

    /**
     * Five rows fill the height, so each row is height/5; with the middle row at the centre, two
     * show above it and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private String integerFormat;

    /**
     * Index into data, kept in range by setData, setSelectedItemPosition, snap and
     * updateSelection; it stays 0 for an empty list.
     */
    private int selectedPosition;
    /** Scroll offset in pixels; item i is centred when it equals i * itemHeight. */
    private int scrollOffset;
    private int itemHeight;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#FFE5E5E5"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    /**
     * Integer items are shown through this format, e.g. "%02d分" shows 5 as "05分".
     */
    public void setIntegerNeedFormat(String format) {
        this.integerFormat = format;
        invalidate();
    }

    /**
     * Replaces the items; the selection is kept if it is still in range, else it goes to the first
     * item.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A shorter list sends an out-of-range selection to 0, e.g. selection 7 with 5 new items
        // becomes 0, not 4.
        if (selectedPosition >= data.size()) {
            selectedPosition = 0;
        }
        // Stops any running fling or snap so computeScroll cannot overwrite the offset set below.
        scroller.forceFinished(true);
        // Before the first layout itemHeight is 0, so this gives 0; onSizeChanged recomputes the
        // offset from selectedPosition once the height is known.
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        // Clamps into [0, size-1], e.g. 9 on a list of 5 selects 4 and -3 selects 0.
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /**
     * The item at the centre, or null when there are no items.
     */
    public T getSelectedItemData() {
        if (data.isEmpty()) {
            return null;
        }
        return data.get(selectedPosition);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At least 1 so the integer division in snap can never divide by zero; e.g. a height of
        // 500 gives rows of 100.
        itemHeight = Math.max(1, h / VISIBLE_ITEMS);
        scrollOffset = selectedPosition * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines frame the centre row, half a row above and below the middle.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        // Index of the item nearest the centre, e.g. offset 250 with rows of 100 rounds 2.5 to 3.
        int current = Math.round(scrollOffset / (float) itemHeight);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // drawText takes a baseline, so this shift puts the text's vertical middle on y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // One extra row on each side of the five visible ones, so items sliding in at the edges
        // are drawn; indexes outside the list are skipped.
        for (int i = current - VISIBLE_ITEMS / 2 - 1; i <= current + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            // Item i sits i rows down the list, moved up by the scroll, e.g. centre 250, rows of
            // 100, offset 250: item 3 is drawn at 300.
            float y = centerY + i * itemHeight - scrollOffset;
            // Distance in rows from the centre: under half a row gets the first colour, and alpha
            // drops 30% per row down to a floor of 30%, e.g. one row away gives (int)(255*0.7) =
            // 178.
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#FF1F1F1F") : Color.parseColor("#FF999999"));
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.3f)));
            canvas.drawText(format(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    private String format(T item) {
        // Only Integer items use the format; any other item, or any item when no format is set,
        // goes through String.valueOf, so null shows as "null".
        if (integerFormat != null && item instanceof Integer) {
            return String.format(Locale.getDefault(), integerFormat, item);
        }
        return String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items or no layout yet, the base View handles the event and no tracker is taken.
        if (data.isEmpty() || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Moving the finger down (positive dy) lowers the offset, bringing earlier items
                // to the centre.
                scrollOffset = clamp(scrollOffset - (int) dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                // Pixels per second; the sign is flipped for the scroller because a downward fling
                // must lower the offset.
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    // The scroller works out where the fling would end within [0, maxOffset]; that
                    // end is rounded to the nearest row and clamped, so motion stops with an item
                    // centred, e.g. 437 with rows of 100 becomes 400.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    scroller.setFinalY(clamp(finalY));
                    postInvalidateOnAnimation();
                } else {
                    // A release slower than the system minimum fling speed just settles onto the
                    // nearest row.
                    snap();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snap();
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // True while a fling or snap is running; each frame copies its position, updates the
        // selection and asks for another frame, so the selection follows the motion and not only
        // its end.
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            updateSelection();
            postInvalidateOnAnimation();
        }
    }

    private void snap() {
        // Nearest row, e.g. offset 260 with rows of 100 goes to 300 and selects item 3 at once,
        // while the motion takes 200 ms.
        int target = clamp(Math.round(scrollOffset / (float) itemHeight) * itemHeight);
        selectedPosition = target / itemHeight;
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
        postInvalidateOnAnimation();
    }

    private void updateSelection() {
        int position = Math.round(scrollOffset / (float) itemHeight);
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        // Offset that centres the last item; 0 for an empty or one-item list, where
        // (size-1)*itemHeight would be 0 or negative.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            // Trackers come from a pool; this one goes back, and the next touch obtains a fresh
            // one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
