package com.baidu.jmyapp.utils;

import android.content.ContentResolver;
import android.text.TextUtils;

/**
 * Helpers for the paths the picture picker hands back, which may be files or content URIs.
 */
public class UriUtils {

    /**
     * True for a "content://" URI, which must be read through the ContentResolver.
     */
    public static boolean isContentUri(String path) {
        return !TextUtils.isEmpty(path)
                && path.startsWith(ContentResolver.SCHEME_CONTENT + "://");
    }
}
