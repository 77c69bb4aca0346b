/*
 * Checks that the security SDK's receiver and service pass the t and c extras of the intent they
 * get on as a broadcast for the engine action. A receiver registered before each test collects
 * what arrives. Both tests wait on the collected list because the relay arrives after the call
 * that triggers it.
 */
package com.baidu.sofire;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.jmyapp.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The security SDK's receiver and service hand what the system gives them on to its engine. */
@RunWith(RobolectricTestRunner.class)
public class THComponentsTest {

    /**
     * The receiver registered in listen fills this list. JUnit makes a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<Intent> relayed = new ArrayList<>();

    @Before
    public void listen() {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent);
            }
        }, new IntentFilter(IntentSender.ACTION_ENGINE));
    }

    @Test
    public void theReceiverHandsOnItsContent() throws Exception {
        // An intent with type x is given first and must not be handed on. After the wait, the one
        // relayed intent is the type r one.
        Intent other = new Intent().putExtra("t", "x").putExtra("c", "skip");
        new THReceiver().onReceive(RuntimeEnvironment.getApplication(), other);
        new THReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent().putExtra("t", "r").putExtra("c", "payload").putExtra("extra", "dropped"));
        TestBackend.await(() -> relayed.size() == 1);
        assertEquals("r", relayed.get(0).getStringExtra("t"));
        assertEquals("payload", relayed.get(0).getStringExtra("c"));
        // Extras other than t and c are not carried over.
        assertEquals(null, relayed.get(0).getStringExtra("extra"));
    }

    @Test
    public void theServiceHandsOnItsContent() throws Exception {
        THService service = Robolectric.buildService(THService.class).create().get();
        // onStartCommand is called directly after create with start id 1, and the relay again
        // shows up through the broadcast.
        service.onStartCommand(new Intent().putExtra("t", "s").putExtra("c", "job"), 0, 1);
        TestBackend.await(() -> relayed.size() == 1);
        assertEquals("s", relayed.get(0).getStringExtra("t"));
        assertEquals("job", relayed.get(0).getStringExtra("c"));
    }
}
