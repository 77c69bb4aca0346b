// Stand-in for top.zibin.luban.OnCompressListener of Luban (not served).
package top.zibin.luban;

import java.io.File;

/**
 * Told on the main thread when a compression starts, and of its result.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
