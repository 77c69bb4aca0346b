/*
 * Receives broadcasts and passes each non-null Intent, together with the receiving context, to a
 * ReceiveRunnable executed through TaskDispatcher, so onReceive itself only queues work. Any
 * Throwable while queuing is reported rather than thrown.
 */
package com.baidu.sofire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.sofire.util.ErrorReporter;
import com.baidu.sofire.util.TaskDispatcher;

public class THReceiver extends BroadcastReceiver {

    public THReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null){
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(intent.toString());
            DebugTrace.trace();
            TaskDispatcher.getInstance(context).execute(new ReceiveRunnable(intent,context));
        } catch (Throwable e) {
            ErrorReporter.report();
        }
    }

}
