/*
 * Loads the picture selector's images with Glide through one shared instance. Plain and preview
 * loads put the URL straight into the view, while folder covers and grid cells are center-cropped.
 */
package com.baidu.jmyapp.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loader: loads the album, grid and preview images with Glide.
 */
public class DefaultImageEngine implements ImageEngine {

    private static DefaultImageEngine instance;

    /**
     * Made on first use; synchronized so that two threads calling at the same time still get the
     * same object.
     */
    public static synchronized DefaultImageEngine getInstance() {
        if (instance == null) {
            instance = new DefaultImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
            SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole thumbnail view and cuts off whatever sticks out, so every
        // cover keeps the same size.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
