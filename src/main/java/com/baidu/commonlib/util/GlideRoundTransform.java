/*
 * Center-crops a Glide bitmap to the requested size via CenterCrop, then redraws it with rounded
 * corners and an optional colored border. Radius and border width are given in dp and scaled by
 * the system display density at construction. roundCrop takes the border path through
 * drawRoundRect when a border color string is set, and otherwise draws one filled rounded
 * rectangle over the whole bitmap.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * The radius and border settings are held per instance, so each constructor call configures only
 * the transform it creates.
 */
public class GlideRoundTransform extends CenterCrop
{
    private float radius = 0f;

    private String borderColor = null;
    private float borderWidth = 0f;

    /**
     * Defaults the corner radius to 4 dp with no border.
     */
    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp)
    {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context, int dp, String borderColor, int borderWidth)
    {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        this.borderColor = borderColor;
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        // The parent's crop output is what gets rounded, so the rounded bitmap has the cropped
        // outWidth x outHeight size.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the cropped size when one is available and allocates
        // one otherwise; the alpha channel lets the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        if (!TextUtils.isEmpty(borderColor))
        {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for an unrecognized string, which would surface during the transform.
            borderPaint.setColor(Color.parseColor(borderColor));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            drawRoundRect(canvas, paint, source.getWidth(), source.getHeight(), borderPaint);
        }
        else
        {
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height, Paint borderPaint) {
        // Fill and stroke share a rectangle inset by half the border width, so the centered stroke
        // ends flush with the bitmap edge: for a width of 100 and a 4 px border the path runs from
        // 2 to 98 and the stroke covers 0 to 4 on the left.
        float halfBorderWidth = borderWidth / 2;
        float right = width - halfBorderWidth;
        float bottom = height - halfBorderWidth;

        Path path = new Path();
        float[] radiusArray = new float[8];
        // Each of the four bits selects one corner; the loop fills the x and y radii of corner i
        // from the lowest remaining bit, walking from the last corner back to the first, so with
        // all four bits set every one of the eight entries equals radius.
        int corners = 0xf;
        for (int i = 3; i >= 0; i--) {
            int index = 2 * i;
            radiusArray[index + 1] = (corners & 0x01) > 0 ? radius : 0;
            radiusArray[index] = (corners & 0x01) > 0 ? radius : 0;
            corners >>= 1;
        }

        RectF roundRect = new RectF(halfBorderWidth, halfBorderWidth, right, bottom);
        path.addRoundRect(roundRect, radiusArray, Path.Direction.CW);
        // The fill is drawn first so the border stroke paints over its edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
