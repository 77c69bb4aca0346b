/*
 * Builds an Intent carrying t="p", the query content under "c" and the caller's source, and hands
 * it to IntentSender.send with the stored context. This is the deferred work that THProvider.query
 * queues.
 */
package com.baidu.sofire;

import android.content.Context;
import android.content.Intent;

import com.baidu.sofire.util.ErrorReporter;

final class QueryRunnable implements Runnable {

    final String content;

    final String source;

    final Context context;

    QueryRunnable(String content, String source, Context context)
    {
        this.content = content;
        this.source = source;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            new StringBuilder().append(content);
            DebugTrace.trace();
            Intent intent = new Intent();
            intent.putExtra("t", "p");
            intent.putExtra("c", content);
            // A null source is replaced with an empty string, so the "source" extra is always
            // present.
            if (source == null) {
                intent.putExtra("source", "");
            } else {
                intent.putExtra("source", source);
            }
            new StringBuilder("THPR sou====").append(source);
            DebugTrace.trace();
            IntentSender.send(context, intent);
        } catch (Throwable e) {
            // Any Throwable, including one from IntentSender, is reported and swallowed, so run
            // never throws.
            ErrorReporter.report();
        }
    }
}
