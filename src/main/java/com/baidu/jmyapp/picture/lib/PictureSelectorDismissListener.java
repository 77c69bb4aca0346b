/*
 * When the selector's audio dialog is dismissed, stops the activity's progress runnable and
 * schedules a PictureSelectorDismissTask 30 ms later to reset the audio player for path. It also
 * dismisses audioDialog if that dialog is still showing.
 */
package com.baidu.jmyapp.picture.lib;

import android.content.DialogInterface;
import android.os.Handler;

class PictureSelectorDismissListener implements DialogInterface.OnDismissListener {
    final PictureSelectorActivity activity;
    final String path;

    PictureSelectorDismissListener(PictureSelectorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.activity.handler != null) {
            this.activity.handler.removeCallbacks(this.activity.progressRunnable);
        }
        // new Handler() binds to the current thread's looper, so the reset runs only after this
        // dismiss callback has returned.
        new Handler().postDelayed(new PictureSelectorDismissTask(this), 30);
        try {
            if (this.activity.audioDialog != null && this.activity.audioDialog.isShowing()) {
                this.activity.audioDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
