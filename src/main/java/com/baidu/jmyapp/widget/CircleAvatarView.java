/*
 * Loads an avatar from a URL with Glide into this image view, cropped to a circle and passed
 * through GlideCircleWithBorder, with a default merchant avatar as fallback. The request options
 * are built once per instance in every constructor and reused by each load.
 */
package com.baidu.jmyapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.commonlib.util.GlideCircleWithBorder;
import com.baidu.jmyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 圆形头像View
 */

public class CircleAvatarView extends AppCompatImageView {

    private RequestOptions glideOptions;

    public CircleAvatarView(Context context) {
        super(context);
        initRequestOptions();
    }

    public CircleAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRequestOptions();
    }

    public CircleAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRequestOptions();
    }

    public void initRequestOptions() {
        // The same drawable serves as placeholder and error image, so a failed load ends on the
        // default avatar. ALL caches both the source and the transformed images on disk.
        glideOptions = new RequestOptions()
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transform(new GlideCircleWithBorder(getContext(), 1, Color.parseColor("#1A000000")))
                .placeholder(R.drawable.icon_default_merchant_avatar)
                .error(R.drawable.icon_default_merchant_avatar)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).apply(glideOptions).into(this);
    }
}
