/*
 * Opens the picture library's full-screen image preview or its video player. Each method returns
 * without starting anything when DoubleClickUtils reports a fast repeat tap. It then packs the
 * media into a Bundle and starts the activity. FLAG_ACTIVITY_NEW_TASK is added when the context is
 * not an Activity.
 */
package com.baidu.jmyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.commonlib.util.DoubleClickUtils;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PicturePreviewHelper {

    public static void previewImage(Context context, String path) {
        // Checked first, so a double tap opens only one preview.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // A single-item list, so the preview opens on that item without a position extra.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        selectList.add(media);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("previewSelectList", selectList);
        intent.setClass(context, PictureExternalPreviewActivity.class);
        intent.putExtras(bundle);
        // A context that is not an Activity has no task to join, so startActivity needs NEW_TASK
        // there. Both branches then launch the same intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public static void previewImages(Context context, int index, String... paths) {

        // A null array returns before the double-click check. An empty array still opens the
        // preview, with no items.
        if (paths == null) {
            return;
        }

        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        ArrayList<LocalMedia> selectList = new ArrayList<>();

        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            selectList.add(media);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("previewSelectList", selectList);
        // index picks which of the paths is shown first; it is not range-checked here.
        bundle.putInt("position", index);

        intent.setClass(context, PictureExternalPreviewActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public static void playVideo(Context context, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoUrl);

        Intent intent = new Intent();
        intent.setClass(context, PictureVideoPlayActivity.class);
        // This guard runs after the intent is built but before anything starts, so the result
        // matches the other methods.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }
}
