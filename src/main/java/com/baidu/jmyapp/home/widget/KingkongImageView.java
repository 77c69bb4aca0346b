/*
 * Image view that loads a URL through Glide with one fixed set of options: center-cropped, a
 * merchant-avatar drawable shown while loading and on failure, high priority, and full disk
 * caching. Every constructor calls initOptions, so the options exist before setImageUrl is used.
 */
package com.baidu.jmyapp.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.jmyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class KingkongImageView extends AppCompatImageView {
    private RequestOptions requestOptions;

    public KingkongImageView(Context context) {
        super(context);
        initOptions();
    }

    public void initOptions() {
        requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default_merchant_avatar)
                .error(R.drawable.icon_default_merchant_avatar)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setImageUrl(String url) {
        // Glide.with ties the request to the view's context lifecycle, and a later call replaces
        // any pending load for this view.
        Glide.with(getContext()).load(url).apply(requestOptions).into(this);
    }

    public KingkongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOptions();
    }

    public KingkongImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOptions();
    }
}
