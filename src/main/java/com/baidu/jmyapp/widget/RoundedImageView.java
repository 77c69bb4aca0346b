/*
 * Image view that loads URLs through Glide, using a RoundedCorners transform with a single radius
 * taken from the attributes. The rounding is applied to the loaded bitmap, so images set by other
 * means are not rounded. index is a plain value that callers store and read back.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.jmyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RoundedImageView extends AppCompatImageView {

    private int index;

    private RequestOptions requestOptions;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Get custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // Defaults to 0 when the attribute is absent. The options are built once and reused for
        // every load.
        int radius = typedArray.getDimensionPixelSize(0, 0);

        requestOptions = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        typedArray.recycle();
    }

    public int getIndex() {
        return index;
    }

    public void setImageUrl(String url) {
        // A null or empty URL is ignored and the previous image stays.
        if (!TextUtils.isEmpty(url)){
            Glide.with(getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(this);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
