/*
 * A Runnable posted by PictureSelectorDismissListener that resets the selector activity's audio
 * player to the listener's stored path.
 */
package com.baidu.jmyapp.picture.lib;

class PictureSelectorDismissTask implements Runnable {
    final PictureSelectorDismissListener listener;

    PictureSelectorDismissTask(PictureSelectorDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.resetAudioPlayer(this.listener.path);
    }
}
