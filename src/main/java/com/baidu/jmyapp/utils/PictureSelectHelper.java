/*
 * Wraps PictureSelector builder chains for three gallery flows. The first picks images with a
 * fixed-ratio crop and compression, the second picks images and reduces them to plain path
 * strings, and the third picks videos limited by duration. selectPictures and selectVideos pass
 * the library's LocalMedia list straight to the caller's listener. selectMediaPaths installs its
 * own listener, which picks one path per item and passes a String array to PathsCallback.
 */
package com.baidu.jmyapp.utils;

import android.app.Activity;

import com.baidu.jmyapp.picture.lib.engine.DefaultImageEngine;
import com.baidu.jmyapp.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 简化图片、视频选择器的拉起代码
 */
public class PictureSelectHelper {

    /**
     * Receives one path per selected item, in the library's result order. It is never called with
     * an empty array.
     */
    public interface PathsCallback {
        void onPathsSelected(String[] paths);
    }

    /**
     * The same cropWidth and cropHeight set both the crop aspect ratio and cropImageWideHigh. The
     * gallery opens images only, so maxSelectNum bounds the image count and at least one image
     * must be picked. Cropping and compression at quality 85 are on, and GIFs are excluded.
     */
    public static void selectPictures(Activity activity, int maxSelectNum, int cropWidth, int cropHeight, OnResultCallbackListener<LocalMedia> resultCallback) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(DefaultImageEngine.getInstance())
                .withAspectRatio(cropWidth, cropHeight)
                .videoMinSecond(1)
                .recordVideoSecond(30)
                .minimumCompressSize(200)
                .cropImageWideHigh(cropWidth, cropHeight)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .maxVideoSelectNum(3)
                .minVideoSelectNum(1)
                .isPreviewImage(true)
                .selectionMode(2)
                .isGif(false)
                .isPreviewVideo(true)
                .isCompress(true)
                .isEnableCrop(true)
                .compressQuality(85)
                .cutOutQuality(85)
                .queryMaxFileSize(10.0F)
                .isAndroidQTransform(true)
                .forResult(resultCallback);
    }

    /**
     * The result listener below captures isCompress and enableCrop, and these decide which path
     * each item yields. Camera capture, GIFs, video preview and the original-image toggle are all
     * off.
     */
    public static void selectMediaPaths(Activity activity, int maxSelectNum, boolean isCompress, boolean enableCrop, PathsCallback pathsCallback) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isOriginalImageControl(false)
                .imageEngine(DefaultImageEngine.getInstance())
                .minSelectNum(1)
                .isCamera(false)
                .maxSelectNum(maxSelectNum)
                .isPreviewImage(true)
                .selectionMode(2)
                .isGif(false)
                .isPreviewVideo(false)
                .isEnableCrop(enableCrop)
                .minimumCompressSize(100)
                .cutOutQuality(85)
                .isCompress(isCompress)
                .compressQuality(85)
                .queryMaxFileSize(20.0F)
                .isAndroidQTransform(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result calls nothing. onCancel is also empty, so on
                        // cancel the caller gets no callback at all.
                        if ((result != null) && (result.size() > 0)) {
                            // paths[i] matches result.get(i), so the array keeps the library's
                            // result order.
                            final String[] paths = new String[result.size()];
                            // Read once before the loop because it is the same for every item.
                            boolean isAndroidQ = SdkVersionUtils.isAndroidQ();
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                // A compressed path takes priority, then a cropped path. Otherwise Android Q
                                // uses the transformed copy path, and older versions use the original path.
                                if (isCompress) {
                                    paths[i] = media.getCompressPath();
                                } else if (media.isCut()) {
                                    paths[i] = media.getCutPath();
                                } else if (isAndroidQ) {
                                    paths[i] = media.getAndroidQToPath();
                                } else {
                                    paths[i] = media.getPath();
                                }
                            }
                            // pathsCallback is optional; with a null one, the selection has no
                            // effect.
                            if (pathsCallback != null) {
                                pathsCallback.onPathsSelected(paths);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * maxSeconds caps clip length, with a 3-second minimum. maxSelectNum is applied through
     * maxVideoSelectNum because the gallery shows only videos.
     */
    public static void selectVideos(Activity activity, int maxSelectNum, int maxSeconds, OnResultCallbackListener<LocalMedia> resultCallback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(DefaultImageEngine.getInstance())
                .videoMaxSecond(maxSeconds)
                .videoMinSecond(3)
                .maxVideoSelectNum(maxSelectNum)
                .minVideoSelectNum(1)
                .isPreviewImage(true)
                .selectionMode(2)
                .isGif(false)
                .isPreviewVideo(true)
                .queryMaxFileSize(500F)
                .isAndroidQTransform(true)
                .forResult(resultCallback);
    }
}
