/*
 * Crops a Glide bitmap to a centered square and paints it as a filled circle, optionally stroking
 * a border ring on top. transform ignores the requested output size and delegates to circleCrop.
 * circleCrop shrinks the square by half the border width, takes the result bitmap from the pool or
 * allocates one, and draws the square through a BitmapShader. The border paint is built only by
 * the three-argument constructor; with the one-argument constructor it stays null and no ring is
 * drawn.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 展示圆形图片
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private Paint mBorderPaint;
    private float mBorderWidth; // 边框宽度

    /**
     * @param context 上下文
     */
    public GlideCircleWithBorder(Context context) {

    }

    /**
     * @param context     上下文
     * @param borderWidth 边框宽度
     * @param borderColor 边框颜色
     */
    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // Border width is given in dp and scaled by the system display density, e.g. 2 dp at
        // density 3.0 gives 6 px; the context argument is not read.
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);

    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(bitmapPool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    /**
     * 生成圆形图片
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Example: a 200x300 source with a 6 px border gives size (int)(200 - 3) = 197, so x = 1
        // and y = 51 center the square crop.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            // The stroke is centered on its path, so pulling the radius in by half the width keeps
            // the ring inside the bitmap: with r = 98.5 and width 6 the ring spans 92.5 to 98.5.
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

}
