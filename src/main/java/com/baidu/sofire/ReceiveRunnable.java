/*
 * Re-sends an Intent that THReceiver received, but only when its "t" extra is "r". The new Intent
 * carries just t and the "c" string, dropping the original action and any other extras.
 */
package com.baidu.sofire;

import android.content.Context;
import android.content.Intent;

import com.baidu.sofire.util.ErrorReporter;

final class ReceiveRunnable implements Runnable {


    final Intent receivedIntent;

    final Context context;

    ReceiveRunnable(Intent receivedIntent, Context context)
    {

        this.receivedIntent = receivedIntent;

        this.context = context;

    }


    @Override
    public final void run() {

        try {
            StringBuilder sb = new StringBuilder();
            sb.append(receivedIntent.toString());

            DebugTrace.trace();



            System.currentTimeMillis();

            // A missing "t" extra gives null, which fails the equals check, so such intents are
            // ignored.
            if ("r".equals(receivedIntent.getStringExtra("t"))) {
                String c = receivedIntent.getStringExtra("c");

                Intent newIntent = new Intent();
                newIntent.putExtra("t", "r");
                newIntent.putExtra("c", c);

                IntentSender.send(context, newIntent);
            }


        } catch (Throwable e) {

            // Failures are reported and swallowed, so run never throws.
            ErrorReporter.report();

        }
    }
}
