/*
 * Tests the message center and the push receiver against TestBackend. Routes built by PageRouter2
 * open MessageActivity on a given tab, and the tests check which message type was requested and
 * what the backend's stored answers read afterwards. Push broadcasts go to the app's package: a
 * notification click starts WelcomeActivity with the message's url and marks that message read,
 * and an arrival plays the sound of its voice type. The texts and unread helpers read what the
 * screen shows and what the backend now reports.
 */
package com.baidu.jmyapp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.activity.WelcomeActivity;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.receiver.BaiduYunPushMessageReceiver;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The message center and the push receiver, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Common prefix of the message box routes; each test appends the method name.
     */
    private static final String BOX = "litchi-b/GET/LitchiShopMessageBoxService/";
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Collects every TextView's text, shown or not, in depth-first order. A TextView is not
     * searched for children.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Reads the backend's current stored answer rather than a fresh request, so it shows counts
     * changed by earlier read requests.
     */
    private int unread(String type) {
        return backend.answer(BOX + "getUnreadMap").getAsJsonObject().getAsJsonObject("data").get(type).getAsInt();
    }

    @Test
    public void routeOpensItsTabWhichListsAndReadsAll() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        PageRouter2.route(from, PageRouter2.buildRouteUri("message_goods"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The Intent the route started is built by hand, as Robolectric does not launch it.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        TestBackend.await(() -> {
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
            // Waits for both the mark-all-read request and the loaded rows.
            return !backend.requests(BOX + "setAllMessageReadStatus").isEmpty() && shown.contains("商品相关")
                    && shown.contains("商品审核通过");
        });

        // message_goods opens tab 2, and its list request asks for message type 2.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertEquals(2, backend.requests(BOX + "getShopMessageInfoList").get(0).getAsJsonObject().get("messageType").getAsInt());
        assertTrue(shown.contains("商品审核通过"));
        assertTrue(shown.contains("订单动态(1)"));
        // The refresh reads the whole type: its tab drops its count, and so does the server.
        assertTrue(shown.contains("商品相关"));
        // Type 2 is read out on the server, while type 0 keeps its single unread message.
        assertEquals(0, unread("2"));
        assertEquals(1, unread("0"));
    }

    @Test
    public void anEmptyPageEndsLoadingMore() throws Exception {
        String list = BOX + "getShopMessageInfoList";
        // A first page of 50 read rows, ids 100 to 149, is long enough for the list to reach its
        // end and ask for more.
        JsonObject page = JsonParser.parseString("{\"status\":0,\"data\":{\"list\":[]}}").getAsJsonObject();
        for (int i = 0; i < 50; i++) {
            page.getAsJsonObject("data").getAsJsonArray("list").add(JsonParser.parseString(
                    "{\"messageId\":" + (100 + i) + ",\"messageType\":2,\"title\":\"商品审核通过\",\"readStatus\":1}"));
        }
        backend.setAnswer(list, page);
        Activity from = Robolectric.setupActivity(Activity.class);
        PageRouter2.route(from, PageRouter2.buildRouteUri("message_goods"));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TestViews.awaitWithClock(() -> TestViews.shownTexts(activity.getWindow().getDecorView()).contains("商品审核通过"));
        View rows = TestViews.findShown(activity.getWindow().getDecorView(), "商品审核通过");
        while (!(rows instanceof LRecyclerView)) {
            rows = (View) rows.getParent();
        }
        // The second page is empty although totalNum is 60, so only the empty list can end loading
        // more.
        backend.setAnswer(list, JsonParser.parseString("{\"status\":0,\"data\":{\"totalNum\":60,\"list\":[]}}"));
        TestViews.restAtEnd(rows);
        TestViews.awaitWithClock(() -> backend.requests(list).toString().contains("\"pageNum\":2"));
        // Lets the empty answer be applied before scrolling again.
        ShadowLooper.idleMainLooper();
        TestViews.restAtEnd(rows);
        // Real time passes, and then the looper runs, so any delayed load request would have been
        // sent.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // No third page was requested after the empty one.
        assertFalse(backend.requests(list).toString().contains("\"pageNum\":3"));
    }

    @Test
    public void fundsTabListsItsMessages() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        PageRouter2.route(from, PageRouter2.buildRouteUri("message_funds"));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        TestBackend.await(() -> {
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
            return shown.contains("货款已结算");
        });
        // message_funds asks for type 1.
        assertEquals(1, backend.requests(BOX + "getShopMessageInfoList").get(0).getAsJsonObject().get("messageType").getAsInt());
    }

    @Test
    public void pushClickOpensWelcomeWithItsUrlAndReadsTheMessage() throws Exception {
        String url = PageRouter2.buildRouteUri("message_goods");
        // The custom content carries message id 12, type 2 and the route url.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, "{\"messageId\":12,\"messageType\":2,\"url\":\"" + url + "\"}"));
        // The click handling marks the message read with a request, which is awaited before
        // checking.
        TestBackend.await(() -> !backend.requests(BOX + "setMessageReadStatus").isEmpty());

        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(url, welcome.getDataString());
        // The app records that it was started from a push.
        assertTrue(DataManager.getInstance().startFromPush);
        assertEquals(12, backend.requests(BOX + "setMessageReadStatus").get(0).getAsJsonObject().get("messageId").getAsInt());
        // The stored type-2 count reads 1 after that single message was marked read.
        assertEquals(1, unread("2"));

        // An account and the start data's open merchant are held: Welcome hands the url on to
        // the main tabs, which route it.
        SharedPreferenceUtils.saveSharedPreferencesValue(app, "union_agree_key", "1");
        TestBackend.holdUcAccount();
        TestBackend.chooseMerchant(1);
        WelcomeActivity started = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        Intent tabs = shadowOf(started).getNextStartedActivity();
        assertEquals(url, tabs.getDataString());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, tabs).setup().get();
        // The main tabs route the url themselves and start the message screen with the same data.
        Intent routed = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(url, routed.getDataString());
    }

    @Test
    public void arrivalPlaysTheSoundOfItsVoiceTypeOnlyWhenItsSwitchIsOn() {
        // The bind broadcast comes first; after it the receiver's static soundPool field is read,
        // so it must run before that read.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_BIND));
        ShadowLooper.idleMainLooper();
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getStaticField(BaiduYunPushMessageReceiver.class, "soundPool"));
        // Reports the order sound as loaded, firing the pool's load listener.
        pool.notifyResourceLoaded(R.raw.msg_type_order_confirm, true);
        Intent arrived = new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_NOTIFICATION_ARRIVED)
                .putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, "{\"voiceType\":5}");

        app.sendBroadcast(arrived);
        ShadowLooper.idleMainLooper();
        assertTrue(pool.wasResourcePlayed(R.raw.msg_type_order_confirm));

        // Clearing the record means the next assertion sees only the second arrival.
        pool.clearPlayed();
        // With the order voice switch stored as false, the same arrival plays nothing.
        SharedPreferenceUtils.saveSharedPreferencesValue(app, "voice_notification_order_switch", "false");
        app.sendBroadcast(arrived);
        ShadowLooper.idleMainLooper();
        assertFalse(pool.wasResourcePlayed(R.raw.msg_type_order_confirm));
    }
}
