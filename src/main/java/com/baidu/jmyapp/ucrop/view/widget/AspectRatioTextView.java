/*
 * Shows an aspect-ratio option as text and stores the ratio's width and height for callers to
 * read. The text is either the ratio's title or an "x:y" label. XML attributes (through
 * initAttributes) and setAspectRatio fill the same three ratio fields, then updateText relabels
 * the view. getAspectRatio(true) swaps width and height before returning, so repeated calls
 * alternate between the two orientations. While the view is selected, onDraw paints a filled dot
 * with indicatorPaint, and updateColors keeps that paint the same color as the selected text.
 */
package com.baidu.jmyapp.ucrop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.ucrop.model.AspectRatio;

import java.util.Locale;

/**
 * Text view that shows an aspect ratio and marks the selected one with a dot
 */
public class AspectRatioTextView extends AppCompatTextView {

    /**
     * Width divided by height, or 0 when either side is 0. A 0 ratio also makes swapRatio do
     * nothing.
     */
    private float aspectRatio;

    private String ratioText;
    private float ratioWidth;
    private float ratioHeight;

    /**
     * Multiplier on dotSize that sets how far onDraw moves the dot's center up from the computed
     * bottom position.
     */
    private final float dotScale = 1.5f;
    private int dotSize;

    private Paint indicatorPaint;
    /**
     * Reused by onDraw to receive the clip bounds, so no Rect is allocated on each frame.
     */
    private final Rect clipRect = new Rect();

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    @TargetApi(21)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * Update main color changing whole text color and internal indicator
     *
     * @param selectedColor to be set
     */
    private void updateColors(@ColorInt final int selectedColor) {
        if (indicatorPaint != null) {
            indicatorPaint.setColor(selectedColor);
        }

        // The first matching state set wins, so the selected entry must come before the default
        // one. The second entry, a zero state, acts as the fallback used when the view is not
        // selected.
        setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected}, //selected
                        new int[]{0} //default
                },
                new int[]{
                        selectedColor,
                        ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
                }
        ));
    }

    private void initAttributes(@NonNull TypedArray typedArray) {
        setGravity(Gravity.CENTER_HORIZONTAL);

        // attribute indices: 0 = title, 1 = ratio x, 2 = ratio y
        ratioText = typedArray.getString(0);
        ratioWidth = typedArray.getFloat(1, 0.0f);
        ratioHeight = typedArray.getFloat(2, 0.0f);
        if (ratioWidth != 0 && ratioHeight != 0)
            aspectRatio = ratioWidth / ratioHeight;
        else
            aspectRatio = 0.0f;

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);

        // Created before updateColors runs below, so the null check there passes and the dot gets
        // the active color.
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStyle(Paint.Style.FILL);

        updateText();

        updateColors(getResources().getColor(R.color.ucrop_color_widget_active));

        // Recycled only after every attribute read above, because a TypedArray cannot be used once
        // it is returned to the pool.
        typedArray.recycle();
    }

    private void updateText() {
        if (!TextUtils.isEmpty(ratioText)) {
            setText(ratioText);
        } else {
            // Fallback label when no title is set. The sides are truncated to int, so 16 and 9
            // give "16:9" and a side of 1.5 shows as 1. Locale.US keeps ASCII digits whatever the
            // device locale.
            setText(String.format(Locale.US, "%d:%d", (int) ratioWidth, (int) ratioHeight));
        }
    }

    private void swapRatio() {
        if (aspectRatio != 0) {
            float tempRatio = ratioWidth;
            ratioWidth = ratioHeight;
            ratioHeight = tempRatio;

            // Example: 16 by 9 (about 1.778) becomes 9 by 16, giving 0.5625.
            aspectRatio = ratioWidth / ratioHeight;
        }
    }

    /**
     * With toggleRatio false this only reads the current ratio. With true it changes state: the
     * sides swap and the text is rebuilt. A non-empty title still wins over the swapped "x:y"
     * label.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            swapRatio();
            updateText();
        }
        return aspectRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.getClipBounds(clipRect);
            // Horizontal center of the clip bounds. The circle's radius is half of dotSize.
            float x = ((float) (clipRect.right - clipRect.left)) / 2f;
            float y = clipRect.bottom - clipRect.top / 2f - dotSize * dotScale;
            canvas.drawCircle(x, y, dotSize / 2f, indicatorPaint);
        }
    }

    public void setActiveColor(@ColorInt int activeColor) {
        updateColors(activeColor);
        // setTextColor repaints the text, but the dot's new paint color only shows after an
        // explicit invalidate.
        invalidate();
    }

    /**
     * Uses the same ratio rule as initAttributes, where a zero side gives aspectRatio 0. Only the
     * text is refreshed here; colors and selection state stay as they are.
     */
    public void setAspectRatio(@NonNull AspectRatio aspectRatio) {
        this.ratioText = aspectRatio.getAspectRatioTitle();
        this.ratioWidth = aspectRatio.getAspectRatioX();
        this.ratioHeight = aspectRatio.getAspectRatioY();
        if (ratioWidth != 0 && ratioHeight != 0)
            this.aspectRatio = ratioWidth / ratioHeight;
        else
            this.aspectRatio = 0.0f;

        updateText();
    }
}
