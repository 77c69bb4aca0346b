package com.baidu.jmyapp;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.baidu.jmyapp.backend.Backend;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for tests: started once, on a free port, before the app's hosts are read,
 * with the hosts pointed at it; each test reloads its data.
 */
public final class TestBackend {

    public static final File START_DATA = new File("stubs/com/baidu/jmyapp/backend/start-data.json");
    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend get() throws Exception {
        if (backend == null) {
            backend = Backend.start(START_DATA, 0);
            System.setProperty("jmyapp.backend", backend.baseUrl());
        }
        backend.load(START_DATA);
        return backend;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            idleMainLooper();
            Thread.sleep(10);
        }
        idleMainLooper();
    }
}
