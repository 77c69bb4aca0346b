package com.baidu.jmyapp;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for tests: started once, on a free port, before the app's hosts are read,
 * with the hosts pointed at it; each test reloads its data.
 */
public final class TestBackend {

    /**
     * Relative, so it is found from the working directory the tests run in.
     */
    public static final File START_DATA = new File("stubs/com/baidu/jmyapp/backend/start-data.json");
    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend get() throws Exception {
        if (backend == null) {
            backend = Backend.start(START_DATA, 0);
            System.setProperty("jmyapp.backend", backend.baseUrl());
        }
        // Loaded on every call, so each test starts from the file even after answers were
        // replaced.
        backend.load(START_DATA);
        return backend;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Throws after 10 s rather than hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            idleMainLooper();
            // Gives the threads answering requests time to deliver.
            Thread.sleep(10);
        }
        // Once more after the condition holds, so work that the answer posted runs before the test
        // goes on.
        idleMainLooper();
    }

    /** Holds the signed-in UC account that tests start behind, with no merchant chosen yet. */
    public static void holdUcAccount() {
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);
        DataManager.getInstance().setUCID(1001);
        DataManager.getInstance().setSessionID("uc-session");
        MerchantManager.getInstance().clear();
    }

    /** Enters the first merchant of the merchant choice and returns the intent it opens. */
    public static Intent chooseMerchant() throws InterruptedException {
        return chooseMerchant(0);
    }

    /** Enters the merchant at this place of the merchant choice and returns the intent it opens. */
    public static Intent chooseMerchant(int place) throws InterruptedException {
        ChooseMerchantActivity choose = Robolectric.buildActivity(ChooseMerchantActivity.class).setup().get();
        RecyclerView list = choose.binding.recyclerView.getRecyclerView();
        await(() -> list.getAdapter().getItemCount() > place);
        list.measure(0, 0);
        // Laid out so that the row at place exists as a child; place must fit on a 1920-tall
        // screen.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(place).findViewById(R.id.enter).performClick();
        // Peeks so the intent stays queued until it is taken and returned below.
        await(() -> shadowOf(choose).peekNextStartedActivity() != null);
        return shadowOf(choose).getNextStartedActivity();
    }
}
