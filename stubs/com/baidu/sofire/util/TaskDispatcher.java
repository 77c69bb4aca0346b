/*
 * Stand-in for the security SDK's com.baidu.sofire.util.TaskDispatcher (a vendor service that is not
 * rebuilt here): one dispatcher per process that runs the given work on a background thread, one task
 * after another, so the caller (a receiver, service or provider) returns at once.
 */
package com.baidu.sofire.util;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskDispatcher {

    private static TaskDispatcher instance;

    private final ExecutorService executor;

    private TaskDispatcher() {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "sofire-dispatcher");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized TaskDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
