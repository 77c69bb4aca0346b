package com.baidu.commonlib.util;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex: of a string's UTF-8 bytes, or of a file's content.
 */
public class MD5Util {

    public static String getMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // text must not be null. MD5 and UTF-8 always exist on the platform, so the catch only
            // rethrows it unchecked.
            return StringUtils.toHexString(digest.digest(text.getBytes("UTF-8")), false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The path may be a file path or a content:// uri; null when it cannot be read.
     */
    public static String md5sum(String path, Context context) {
        try (InputStream in = path.startsWith("content://")
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // A read into a non-empty buffer returns at least one byte or -1, so the loop ends
            // only at end of stream.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return StringUtils.toHexString(digest.digest(), false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
