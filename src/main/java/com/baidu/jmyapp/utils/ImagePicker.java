package com.baidu.jmyapp.utils;

import android.app.Activity;

/**
 * Picks images from the gallery and hands back their paths.
 */
public class ImagePicker {

    /**
     * Lets the user pick up to maxSelectNum images (compressed and/or cropped as asked); the
     * callback gets their paths, and is not called when nothing is picked.
     */
    public static void selectImages(Activity activity, int maxSelectNum, boolean isCompress, boolean enableCrop,
            PictureSelectHelper.PathsCallback pathsCallback) {
        // This passes straight through; picking, compressing and cropping all happen in
        // PictureSelectHelper.
        PictureSelectHelper.selectMediaPaths(activity, maxSelectNum, isCompress, enableCrop, pathsCallback);
    }
}
