/*
 * Downloads an update APK in the background, resuming a partial .tmp file when one exists and
 * showing percentage progress in one notification. When the download ends, it checks the file's
 * MD5 and signing certificate before renaming the temp file to the final APK path. downloadApk
 * stores the callback and starts a DownlaodTask. doInBackground fetches over HTTP and reports
 * whether the body was fully written. onPostExecute, on the main thread, clears the notification,
 * verifies the file and reports RESPONSE_CODE_SUCCESS or RESPONSE_CODE_ERROR to the stored
 * callback. Both phases derive the same .tmp path from AppUpdateCenter.getUpdteApk.
 */
package com.baidu.commonlib.common.update.appupdate.strategy.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.update.appupdate.base.BaseTool;
import com.baidu.commonlib.common.update.appupdate.base.SignUtils;
import com.baidu.commonlib.common.update.appupdate.bean.AppUpdateInfo;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateCenter;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationController;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationRes;
import com.baidu.commonlib.util.NotificationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;

class DefaultDownloadApkStrategy implements IDownloadApkStrategy {
    private Context context;
    private INotificationRes notiRes;
    private NotificationUtils notificationUtils;
    /**
     * Replaced on every downloadApk call and read when a task finishes, so a task still running
     * from an earlier call reports to the most recently supplied callback.
     */
    private IDownloadApkCallback downloadApkCallback;
    /**
     * One fixed id, so each progress update replaces the same notification and onPostExecute can
     * cancel it.
     */
    private static final int NOTI_ID_DOWNLOAD_UPDATE_APP = 100000; // 通知栏ID
    private boolean showToast = true;
    /**
     * Starts true and is refreshed from the notification controller at the start of each download;
     * when false, no progress notification is posted.
     */
    private boolean showNotification = true;
    private INotificationController notificationController;


    /**
     * The NotificationUtils helper is created once here and reused for every progress update of
     * every download.
     */
    public DefaultDownloadApkStrategy(AppUpdateConfiguration configuration) {
        this.context = configuration.context;
        this.notiRes = configuration.notiRes;
        this.showToast = configuration.showToast;
        this.notificationController = configuration.notificationController;
        notificationUtils = new NotificationUtils(context);
    }

    /**
     * Returns at once while the work runs on an AsyncTask. From Honeycomb on, the thread-pool
     * executor lets the download run alongside other AsyncTasks instead of queuing on the default
     * serial executor.
     */
    @Override
    public void downloadApk(AppUpdateInfo info, IDownloadApkCallback downloadApkCallback) {
        this.downloadApkCallback = downloadApkCallback;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new DownlaodTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, info);
        } else {
            new DownlaodTask().execute(info);
        }
    }

    /**
     * Takes one AppUpdateInfo and returns true only when an HTTP 200 or 206 body was copied to the
     * .tmp file without an exception; every other outcome returns false.
     */
    private class DownlaodTask extends AsyncTask<AppUpdateInfo, Void, Boolean> {
        /**
         * Kept from doInBackground so onPostExecute can find the same APK path and the expected
         * MD5.
         */
        private AppUpdateInfo info;

        @Override
        protected Boolean doInBackground(AppUpdateInfo... params) {
            if (notificationController != null) {
                showNotification = notificationController.showNotification();
            }
            info = params[0];
            // The partial download sits beside the final APK with a .tmp suffix, so an interrupted
            // run can resume and a half-written file is never at the final path.
            String saveFilePath = AppUpdateCenter.getInstance().getUpdteApk(info).getAbsolutePath() + ".tmp";

            // Without a URL there is nothing to fetch, and this counts as a failed download.
            if (TextUtils.isEmpty(info.appInfo.updateUrl)) {
                return false;
            }

            HttpClient client = null;
            HttpResponse response = null;
            try {
                client = new DefaultHttpClient();
                HttpGet get = new HttpGet(info.appInfo.updateUrl);

                File file = new File(saveFilePath);
                // An existing temp file means an earlier attempt stopped part way. Requesting
                // bytes from its current length resumes it; for example, a 1000-byte file sends
                // Range: bytes=1000-.
                if (file.exists()) {
                    get.addHeader("Range", "bytes=" + file.length() + "-");
                } else {
                    // For a fresh download, parent directories are created first so the file can
                    // be opened for writing.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                response = client.execute(get);
                int code = response.getStatusLine().getStatusCode();

                // 206 means the server honored the range and sent only the remainder; 200 means
                // the full file is coming.
                if (200 == code || 206 == code) {
                    InputStream inputStream = response.getEntity().getContent();
                    // Only a 206 keeps the bytes already on disk. Example: with 1000 bytes on
                    // disk, a 206 with content length 4000 gives a total of 5000, so progress
                    // starts at 20%. A 200 starts at 0 of its own content length.
                    long existingSize = 206 == code ? file.length() : 0;
                    long totalSize = existingSize + response.getEntity().getContentLength();
                    long finishedSize = existingSize;
                    if (showNotification)
                        onProgress(finishedSize, totalSize);
                    FileOutputStream outputStream = null;
                    try {
                        // Append mode follows the status: 206 appends after the existing bytes,
                        // while 200 truncates and rewrites from the start.
                        outputStream = new FileOutputStream(file, 206 == code);

                        byte[] buffer = new byte[4096];
                        int count = 0;
                        while ((count = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, count);
                            finishedSize += count;
                            if (showNotification)
                                onProgress(finishedSize, totalSize);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        if (null != outputStream) {
                            outputStream.close();
                        }
                    }
                    return true;
                } else if (416 == code) {
                    if (file.exists()) {
                        file.delete();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (client != null) {
                    ClientConnectionManager ccm = client.getConnectionManager();
                    if (ccm != null) {
                        ccm.shutdown();
                    }
                }
            }
            // Any other status code ends here as a failure and leaves the temp file in place.
            return false;
        }

        /**
         * Called after every read of up to 4096 bytes. It converts bytes to a whole percentage for
         * the shared notification; for example, 2500 of 5000 gives 50. Exceptions from resources
         * or the helper are caught so they never abort the download loop.
         */
        public void onProgress(long progress, long max) {
            int value = (int) ((100 * progress) / max);
            try {
                String appName = context.getString(notiRes.getAppNameId());
                String title = context.getString(R.string.sdk_appupdate_update_download_statusbar_message) + appName;
                notificationUtils.showDownloadNotification(
                        context,
                        false,
                        NOTI_ID_DOWNLOAD_UPDATE_APP,
                        title,
                        notiRes.getIconId(),
                        value,
                        notiRes.getNotificationIntent()
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the main thread after the download. It always removes the progress notification
         * first, then either verifies and publishes the APK or cleans up and reports an error.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTI_ID_DOWNLOAD_UPDATE_APP);

            File apkFile = AppUpdateCenter.getInstance().getUpdteApk(info);
            // With no APK path, the method returns without a toast or a callback.
            if (apkFile == null) {
                return;
            }
            String saveFilePath = apkFile.getAbsolutePath() + ".tmp";
            // The app name is used only in toasts; if the resource lookup fails, it stays an empty
            // string.
            String appName = "";
            try {
                appName = context.getString(notiRes.getAppNameId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result) {//下载成功
                // The whole temp file must hash to the MD5 from the update info before the
                // signature is checked; a mismatch goes to onVerificationFailed.
                if (BaseTool.md5sum(saveFilePath).equals(info.appInfo.md5)) {
                    // The two branches differ only in which SignUtils overload reads the
                    // downloaded APK: a File on API 21 and later, a path string before that.
                    if (Build.VERSION.SDK_INT >= 21) {
                        File tmpFile = new File(saveFilePath);
                        String downloadSignature = SignUtils.getUnInstalledApkSignature(tmpFile);
                        String installedSignature = SignUtils.getInstalledApkSignature(context, context.getPackageName());
                        // An empty signature from either side counts as a verification failure.
                        if (TextUtils.isEmpty(downloadSignature) || TextUtils.isEmpty(installedSignature)) {
                            onVerificationFailed(apkFile, R.string.sdk_appupdate_download_app_error, appName);
                            return;
                        }
                        // Passes when reading the downloaded APK did not return its exception
                        // marker, and either the installed signature equals it or reading the
                        // installed app's signature returned its own exception marker.
                        boolean signatureEqual =
                                !"Get Uninstalled APK Sig Exception".equals(downloadSignature)
                                        && ("Get Installed APK Sig Exception".equals(installedSignature)
                                        || installedSignature.equals(downloadSignature));
                        if (signatureEqual) {
                            // The temp file takes the final APK name only after both checks pass.
                            tmpFile.renameTo(apkFile);
                            downloadApkCallback.onDownloadApkFinish(RESPONSE_CODE_SUCCESS);
                        } else {
                            onVerificationFailed(apkFile, R.string.sdk_appupdate_download_app_error, appName);
                        }
                    } else {
                        String downloadSignature = SignUtils.getUnInstalledApkSignature(saveFilePath);
                        String installedSignature = SignUtils.getInstalledApkSignature(context, context.getPackageName());
                        if (TextUtils.isEmpty(downloadSignature) || TextUtils.isEmpty(installedSignature)) {
                            onVerificationFailed(apkFile, R.string.sdk_appupdate_download_app_error, appName);
                            return;
                        }
                        boolean signatureEqual =
                                !"Get Uninstalled APK Sig Exception".equals(downloadSignature)
                                        && ("Get Installed APK Sig Exception".equals(installedSignature)
                                        || installedSignature.equals(downloadSignature));
                        if (signatureEqual) {
                            new File(saveFilePath).renameTo(apkFile);
                            downloadApkCallback.onDownloadApkFinish(RESPONSE_CODE_SUCCESS);
                        } else {
                            onVerificationFailed(apkFile, R.string.sdk_appupdate_download_app_error, appName);
                        }
                    }
                } else {
                    onVerificationFailed(apkFile, R.string.sdk_appupdate_download_app_error, appName);
                }
            } else { //下载失败
                // On a failed download, the final APK file is deleted and the .tmp file is left
                // for a later resume, unless a 416 already removed it.
                apkFile.delete();
                if (showToast) {
                    Toast.makeText(context, context.getString(R.string.sdk_appupdate_download_app_error)
                            + "\"" + appName + "\"", Toast.LENGTH_SHORT).show();
                }
                downloadApkCallback.onDownloadApkFinish(RESPONSE_CODE_ERROR);
            }
        }
    }

    /**
     * Shared failure path for the MD5 and signature checks. It deletes the final APK file, shows
     * an optional toast built from the message resource and app name, and reports
     * RESPONSE_CODE_ERROR when a callback is set.
     */
    private void onVerificationFailed(File apkFile, int downloadAppError, String appName) {
        if (apkFile != null) {
            apkFile.delete();
        }
        if (showToast) {
            try {
                Toast.makeText(context, context.getString(downloadAppError)
                        + "\"" + appName + "\"", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (downloadApkCallback != null) {
            downloadApkCallback.onDownloadApkFinish(RESPONSE_CODE_ERROR);
        }
    }

    /**
     * Builds a progress notification from the sdk_appupdate_notification_progressbar layout, with
     * an icon, a title, percent text and a bar whose maximum is 100.
     */
    private void showPrograssNotification(Context context, boolean ongoing, int id, String aboutString, String title,
                                          int iconId, int process) {
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // For an ongoing request, the existing notification with this id is cancelled before it is
        // posted again.
        if (ongoing) {
            nm.cancel(id);
        }
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.sdk_appupdate_notification_progressbar);
        contentView.setImageViewResource(R.id.icon, iconId);
        contentView.setTextViewText(R.id.title, title);
        contentView.setTextViewText(R.id.percent, process + "%");
        contentView.setProgressBar(R.id.progressbar, 100, process, false);
        PendingIntent contentIntent = null;
        if (notiRes != null) {
            Intent intent = notiRes.getNotificationIntent();
            if (null != intent) {
                // A tap target is attached only when notification resources supply an intent.
                // FLAG_ONE_SHOT lets the PendingIntent fire once, and FLAG_UPDATE_CURRENT replaces
                // the extras of a matching existing one.
                contentIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(iconId);
        // Priority 0 is the default priority; setOngoing keeps the notification from being swiped
        // away.
        builder.setPriority(0);
        builder.setContentTitle(title);
        builder.setContentIntent(contentIntent);
        builder.setOngoing(true);
        builder.setContent(contentView);
        Notification notification = builder.build();
        nm.notify(id, notification);
    }
}
