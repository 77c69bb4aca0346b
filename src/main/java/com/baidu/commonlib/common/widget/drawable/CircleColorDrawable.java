/*
 * Paints its color clipped to a circle whose diameter is the bounds' width. The center sits half
 * that width from the canvas origin on both axes, so a round result needs square bounds starting
 * at 0,0.
 */
package com.baidu.commonlib.common.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;

public class CircleColorDrawable extends ColorDrawable {
    private Path mPath = new Path();
    private float mWidth;

    public CircleColorDrawable(@ColorInt int color) {
        super(color);
    }

    @Override
    public void draw(Canvas canvas) {
        mPath.reset();
        mPath.addCircle(mWidth / 2, mWidth / 2, mWidth / 2, Path.Direction.CCW);
        canvas.clipPath(mPath);
        super.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (null == bounds) {
            mWidth = 0;
            return;
        }
        mWidth = bounds.width();
    }
}
