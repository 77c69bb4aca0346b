/*
 * Implements a content provider whose only active operation is query. A query whose selection is
 * "p" queues a QueryRunnable on TaskDispatcher, passing the sortOrder argument as the payload and
 * the caller's package as the source. query always returns a null cursor, and delete, insert,
 * getType and update do nothing but return 0 or null.
 */
package com.baidu.sofire;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.baidu.sofire.util.ErrorReporter;
import com.baidu.sofire.util.TaskDispatcher;

public class THProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        DebugTrace.trace();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {

        DebugTrace.trace();
        try {
            if ("p".equals(selection)) {
                // getCallingPackage exists only from API 19, so older devices send an empty
                // source.
                String source = Build.VERSION.SDK_INT >= 19 ? getCallingPackage() : "";
                Context context = getContext();
                // The work is queued rather than done here, so query returns without waiting for
                // it.
                TaskDispatcher.getInstance(context).execute(new QueryRunnable(sortOrder,source,context));
            }
        } catch (Throwable e) {
            ErrorReporter.report();
        }
        return null;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
