/*
 * Wraps StatService so the app can report events, page starts and ends, and activity pauses and
 * resumes. Each report is dropped when Utils.checkPrivacyAgree returns false. init starts a
 * background thread that works out the app's channel and passes it to StatService.setAppChannel.
 * The channel comes from the installed package file, read as a zip: the first entry whose name
 * contains the channel prefix supplies the text after that prefix. The result is cached in a
 * static field for later calls.
 */
package com.baidu.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.commonlib.R;
import com.baidu.mobstat.StatService;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class StatWrapper {
    /**
     * Cached channel. It stays null until a scan finds one, and a null or empty result is not
     * treated as cached, so the next call scans again.
     */
    private static String CHANNEL_ID = null;
    private static String CHANNEL_PREFIX = "channel_";

    private static String getAppChannelAsset(Context pContext) {
        if (!TextUtils.isEmpty(CHANNEL_ID))
            return CHANNEL_ID;
        return (CHANNEL_ID = getChannelFromZipInfo(pContext));
    }

    private static String getChannelFromZipInfo(Context pContext) {
        ZipFile zipFile = null;
        String channelId = "";
        // sourceDir is the path of the installed package file, which is opened here and read as a
        // zip archive.
        String sourceDir = pContext.getApplicationInfo().sourceDir;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String zipEntryName = ((ZipEntry) entries.nextElement()).getName();
                // Entry names containing "../" are skipped. The first name containing the prefix
                // ends the scan, so later matches are ignored.
                if (zipEntryName != null && !zipEntryName.contains("../")) {
                    if (zipEntryName.contains(CHANNEL_PREFIX)) {
                        channelId = zipEntryName;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException ignored) {

            }
        }
        // A matching entry that contains this marker returns the marker itself instead of the text
        // after the prefix.
        if (channelId.contains("UPDATE_CHECKING_CHANNEL"))
            return "UPDATE_CHECKING_CHANNEL";

        // Keeps the text after the first prefix occurrence, e.g. entry "META-INF/channel_abc"
        // gives "abc". With no match, channelId is still "", so indexOf gives -1 and null is
        // returned.
        int startIndex = channelId.indexOf(CHANNEL_PREFIX);
        if (startIndex >= 0) {
            channelId = channelId.substring(startIndex + CHANNEL_PREFIX.length());
            return channelId;
        }
        return null;
    }

    public static void init(final Context context) {
        // The entry scan runs on a new thread, so init returns at once and nothing waits for the
        // channel to be set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String appChannelAsset = getAppChannelAsset(context);
                if (!TextUtils.isEmpty(appChannelAsset)) {
                    StatService.setAppChannel(context, appChannelAsset, true);
                }
            }
        }).start();
    }

    public static void onEvent(Context context, String pEventId) {
        if (!Utils.checkPrivacyAgree(context)) {
            return;
        }
        if (null != context) {
            // The label comes from a string resource and 1 is passed as the fourth argument; a
            // null context is skipped quietly.
            StatService.onEvent(context, pEventId, context.getString(R.string.mobile_statistics_click_label_default), 1);
        }
    }

    public static void onPageEnd(Context context, String pageId) {
        if (!Utils.checkPrivacyAgree(context)) {
            return;
        }
        try {
            // Exceptions from StatService are caught and printed so they do not propagate to the
            // caller.
            StatService.onPageEnd(context, pageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPageStart(Context context, String pageId) {
        if (!Utils.checkPrivacyAgree(context)) {
            return;
        }

        try {
            StatService.onPageStart(context, pageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPause(Activity activity) {
        if (!Utils.checkPrivacyAgree(activity)) {
            return;
        }
        try {
            StatService.onPause(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onResume(Activity activity) {
        if (!Utils.checkPrivacyAgree(activity)) {
            return;
        }
        try {
            StatService.onResume(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(Context context, String pEventId, String pLabel) {
        if (!Utils.checkPrivacyAgree(context)) {
            return;
        }
        if (null != context) {
            StatService.onEvent(context, pEventId, pLabel, 1);
        }
    }

    public static void onEvent(Context context, String pEventId, String pLabel, Map pMap) {
        if (!Utils.checkPrivacyAgree(context)) {
            return;
        }
        if (null != context) {
            StatService.onEvent(context, pEventId, pLabel, 1, pMap);
        }
    }
}
