/*
 * Runs as a started service that cannot be bound. For each non-null start Intent it queues a task
 * on TaskDispatcher that sends a fresh Intent through IntentSender, carrying t="s" and the "c"
 * string, when the incoming "t" extra is "s". Each of the three entry points, the provider ("p"),
 * the receiver ("r") and this service ("s"), stamps its own t value on what it forwards.
 */
package com.baidu.sofire;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.sofire.util.ErrorReporter;
import com.baidu.sofire.util.TaskDispatcher;

public class THService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            // The system may restart the service with a null Intent, and in that case nothing is
            // queued.
            if (intent != null) {
                Runnable r = new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            new StringBuilder().append(intent.getAction());
                            DebugTrace.trace();


                            if ("s".equals(intent.getStringExtra("t"))) {
                                String c = intent.getStringExtra("c");

                                Intent newIntent = new Intent();
                                newIntent.putExtra("t", "s");
                                newIntent.putExtra("c", c);
                                // The application context is used because the task may run after
                                // this start call has returned.
                                IntentSender.send(getApplicationContext(), newIntent);

                            }

                        } catch (Throwable t) {
                            ErrorReporter.report();
                        }
                    }
                };
                TaskDispatcher.getInstance(getApplicationContext()).execute(r);
            }
        } catch (Throwable e) {
            ErrorReporter.report();
        }
        // The start mode is whatever Service's default onStartCommand returns.
        return super.onStartCommand(intent, flags, startId);
    }
}
