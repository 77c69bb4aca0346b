/*
 * Image view that clips its drawing to a rounded rectangle with separate radii per corner, and
 * loads images by URL through Glide. onLayout records the size and onDraw uses it to build the
 * clip path. The clip is skipped when the radii don't fit. The corners are quadratic curves with
 * the corner point as control, not circular arcs.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.jmyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片圆角控件
 */
public class NiceRoundedImageView extends AppCompatImageView {
    float viewWidth;
    float viewHeight;

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;

    private RequestOptions requestOptions;

    /**
     * Each constructor in the chain calls initAttributes, so a one-argument construction reads the
     * attributes three times; every run sets the same values.
     */
    public NiceRoundedImageView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public NiceRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public NiceRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // A corner set explicitly to 0 also falls back to the common radius. Example: common 8 and
        // top-left 0 gives a top-left of 8.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NiceRoundedImageView);

        // 获取统一圆角半径作为默认值
        int commonRadius = typedArray.getDimensionPixelOffset(4, 0);

        // 获取各个角的圆角半径
        topLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(3, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(2, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);

        // 如果某些角未设置，则使用统一圆角半径
        if (topLeftRadius == 0) topLeftRadius = commonRadius;
        if (topRightRadius == 0) topRightRadius = commonRadius;
        if (bottomRightRadius == 0) bottomRightRadius = commonRadius;
        if (bottomLeftRadius == 0) bottomLeftRadius = commonRadius;


        requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        typedArray.recycle();
    }

    /**
     * Width must reach the widest left radius plus the widest right radius, and height must
     * strictly exceed the top plus bottom radii. Example: 100x100 with all radii 60 needs 120, so
     * no clip is applied and the image draws square. Before the first layout the size is 0, so
     * clipping is skipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // 验证半径设置的有效性
        if (viewWidth < Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius)
                || viewHeight <= Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
        } else {
            Path path = new Path();

            // 左上角圆角和直线部分
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);

            // 右上角圆角和直线部分
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);

            // 右下角圆角和直线部分
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);

            // 左下角圆角和直线部分
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);

            // 左上角圆角
            path.quadTo(0, 0, topLeftRadius, 0);

            // 裁剪路径
            canvas.clipPath(path);
        }

        // Drawn after clipPath, so the image only paints inside the path.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * A null or empty URL leaves the current image in place.
     */
    public void setImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(this);
        }
    }
}
