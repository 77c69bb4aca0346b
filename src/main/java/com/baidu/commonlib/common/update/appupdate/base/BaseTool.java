/*
 * Reads the running app's version data and manifest meta-data through PackageManager, and hashes
 * files with MD5 for the update flow. The two checkIsNewVersion overloads compare an offered
 * version with the installed one, either by version code or by dot-separated version name. Each
 * lookup that can fail catches its own exception and returns a fallback (0, an empty string or
 * null) instead of throwing.
 */
package com.baidu.commonlib.common.update.appupdate.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Small helpers of the update module: installed version, manifest meta-data and file MD5.
 */
public class BaseTool {

    /**
     * True when the offered version code is higher than the installed one.
     */
    public static boolean checkIsNewVersion(Context context, int newVersionCode) {
        // A failed lookup counts as version 0, so any positive offered code then counts as newer.
        return newVersionCode > getCurrentVersionCode(context);
    }

    /**
     * True when the offered version name (dot-separated numbers) is higher than the installed one.
     */
    public static boolean checkIsNewVersion(Context context, String newVersionName) {
        String current = getCurrentVersionName(context);
        if (newVersionName == null) {
            return false;
        }
        // This branch is reached only if the package reports no version name. On a lookup failure
        // the name is "" instead, which splits into one empty part and compares as 0.
        if (current == null) {
            return true;
        }
        String[] newParts = newVersionName.trim().split("\\.");
        String[] curParts = current.trim().split("\\.");
        int n = Math.max(newParts.length, curParts.length);
        // Compares part by part and pads the shorter name with zeros. "1.10.2" against "1.9" is
        // decided at the second part, where 10 > 9, so the result is true. "1.2" against "1.2.0"
        // never differs, so the result is false.
        for (int i = 0; i < n; i++) {
            int a = i < newParts.length ? parseInt(newParts[i]) : 0;
            int b = i < curParts.length ? parseInt(curParts[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            // Drops non-digits first, so "3-beta" reads as 3; an empty or too-large part fails to
            // parse and counts as 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getCurrentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getCurrentVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads an application meta-data value from the manifest; null when absent.
     */
    public static String getMetaValue(Context context, String metaKey) {
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;
            if (metaData != null) {
                Object value = metaData.get(metaKey);
                // Non-string values come back as text, so an integer 5 is returned as "5".
                return value == null ? null : String.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * MD5 of a file's content as lower-case hex; empty when the file cannot be read.
     */
    public static String md5sum(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff keeps negative bytes positive, so each byte gives exactly two
                // hex digits and the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closed here so the stream is released whether hashing succeeds or fails.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
