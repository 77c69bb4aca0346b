/*
 * Draws a rounded, shadowed body behind its children with a triangular arrow that sits in the
 * padding on one side. Color, shadow, corner radius, arrow side and arrow offset come from XML
 * attributes at construction. onMeasure can clamp the offered size to a maximum. onLayout computes
 * the body rectangle inside the padding and the arrow's anchor point on the chosen edge, and
 * onDraw draws both from those values, so drawing relies on a prior layout.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.jmyapp.R;

import androidx.annotation.Nullable;

public class BubbleLayout extends FrameLayout {
    /**
     * These are compared with the integer read from the direction attribute or passed to
     * setDirection; any other value is handled as BOTTOM.
     */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    private Paint paint;
    private Path path;
    private RectF rect;
    private Point anchorPoint;

    private int direction;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private int cornerRadius;
    private int triangleOffset;

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Slides the anchor along the arrow's edge: vertically for LEFT and RIGHT, horizontally
     * otherwise, so unknown directions behave like BOTTOM.
     */
    private void applyTriangleOffset() {
        if (direction == LEFT || direction == RIGHT) {
            anchorPoint.y += triangleOffset;
        } else {
            //direction == TOP || direction == BOTTOM
            anchorPoint.x += triangleOffset;
        }

    }

    private void drawBottomArrow(Canvas canvas) {
        int b = getPaddingBottom();
        // The arrow lives in the bottom padding, so without padding only the body is drawn.
        if (b == 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return;
        }

        //箭头图形的y与底部padding中间对齐
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        // The triangle's base lies on the body's bottom edge and its apex sits half the padding
        // below it: padding 20 and anchor (100, 180) give (110,180), (100,190), (90,180). Body and
        // triangle share one path, so they fill and cast a shadow as one shape.
        path.moveTo(anchorPoint.x + b / 2, anchorPoint.y);
        path.lineTo(anchorPoint.x, anchorPoint.y + b / 2);
        path.lineTo(anchorPoint.x - b / 2, anchorPoint.y);
        path.close();

        canvas.drawPath(path, paint);
    }

    private void drawLeftArrow(Canvas canvas) {
        int b = getPaddingLeft();
        if (b == 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return;
        }

        //箭头图形的x与左侧padding中间对齐
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(anchorPoint.x, anchorPoint.y - b / 2);
        path.lineTo(anchorPoint.x - b / 2, anchorPoint.y);
        path.lineTo(anchorPoint.x, anchorPoint.y + b / 2);
        path.close();

        canvas.drawPath(path, paint);
    }

    private void drawRightArrow(Canvas canvas) {
        int b = getPaddingRight();
        if (b == 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return;
        }
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(anchorPoint.x, anchorPoint.y - b / 2);
        path.lineTo(anchorPoint.x + b / 2, anchorPoint.y);
        path.lineTo(anchorPoint.x, anchorPoint.y + b / 2);
        path.close();

        canvas.drawPath(path, paint);
    }

    private void drawTopArrow(Canvas canvas) {

        int b = getPaddingTop();
        if (b == 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return;
        }

        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        path.moveTo(anchorPoint.x + b / 2, anchorPoint.y);
        path.lineTo(anchorPoint.x, anchorPoint.y - b / 2);
        path.lineTo(anchorPoint.x - b / 2, anchorPoint.y);
        path.close();

        canvas.drawPath(path, paint);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by position in the BubbleLayout styleable array (0 color, 1
        // direction, 2 arrow offset, 3 corner radius, 4 shadow color, 5 shadow radius), so these
        // indices must follow the array's declared order.
        TypedArray ty = context.obtainStyledAttributes(attrs,
                R.styleable.BubbleLayout);
        int color = ty.getColor(0, Color.WHITE);

        // 获取Shadow颜色
        int shadowColor = ty.getColor(4,
                Color.parseColor(
                        "#D7D7D7"));
        // 获取Shadow半径
        int defaultShadowRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 4,
                getResources().getDisplayMetrics());
        int shadowRadius = ty.getDimensionPixelSize(
                5, defaultShadowRadius);

        cornerRadius = ty.getDimensionPixelSize(3, 0);
        direction = ty.getInt(1, BubbleLayout.BOTTOM);
        triangleOffset = ty.getDimensionPixelOffset(2, 0);
        ty.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        path = new Path();
        rect = new RectF();
        anchorPoint = new Point();

        // FrameLayout skips onDraw by default; clearing willNotDraw lets the bubble background
        // draw.
        setWillNotDraw(false);
        // Software rendering makes the paint's shadow layer draw for paths and rects, which
        // hardware acceleration supports only on newer platform versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The anchor is set in onLayout; with a negative offset pushing it below zero, nothing is
        // drawn. Zero padding on the arrow side puts it at zero, and the body is still drawn.
        if (anchorPoint.x < 0 || anchorPoint.y < 0) {
            return;
        }

        switch (direction) {
            case LEFT:
                drawLeftArrow(canvas);
                break;
            case RIGHT:
                drawRightArrow(canvas);
                break;
            case TOP:
                drawTopArrow(canvas);
                break;
            case BOTTOM:
            default:
                drawBottomArrow(canvas);
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int w = getWidth();
        int h = getHeight();

        // The body is the view minus its padding, and the arrow lives in the padding. A 200×100
        // view with bottom padding 20 gives body bottom 80 and, for BOTTOM, anchor (100, 80).
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();

        switch (direction) {
            //气泡和箭头在左侧
            case LEFT:
                anchorPoint.x = getPaddingLeft();
                anchorPoint.y = h / 2;
                break;
            case TOP:
                anchorPoint.x = w / 2;
                anchorPoint.y = getPaddingTop();
                break;
            case RIGHT:
                anchorPoint.x = w - getPaddingRight();
                anchorPoint.y = h / 2;
                break;
            case BOTTOM:
            default:
                //默认是BOTTOM
                anchorPoint.x = w / 2;
                anchorPoint.y = h - getPaddingBottom();
                break;
        }

        // The anchor has just been rebuilt from padding, so the stored offset is added to it again
        // on each layout.
        if (triangleOffset != 0) {
            applyTriangleOffset();
        }
    }

    @Override
    protected void onMeasure(int w, int h) {
        // Each offered size is clamped to its maximum and its mode is kept: 1080 AT_MOST with
        // maxWidth 600 becomes 600 AT_MOST.
        int modw = MeasureSpec.getMode(w);
        int mw = MeasureSpec.getSize(w);
        int modh = MeasureSpec.getMode(h);
        int mh = MeasureSpec.getSize(h);
        // maxWidth and maxHeight start unlimited, so until the setters are called the offered
        // size stays as it is.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.min(mw, maxWidth), modw),
                MeasureSpec.makeMeasureSpec(Math.min(mh, maxHeight), modh));
    }

    /**
     * Only stores the value; the anchor follows it at the next layout and draw.
     */
    public void setDirection(int d) {
        direction = d;
    }

    /**
     * Takes effect at the next measure pass; no layout is requested here.
     */
    public void setMaxHeight(int m) {
        maxHeight = m;
    }

    public void setMaxWidth(int m) {
        maxWidth = m;
    }

    /**
     * Shifts the current anchor at once and redraws. The next onLayout rebuilds the anchor from
     * padding and applies the stored offset to that.
     */
    public void setTriangleOffset(int o) {
        triangleOffset = o;
        applyTriangleOffset();
        invalidate();
    }
}
