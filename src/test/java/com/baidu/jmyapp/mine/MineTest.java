/*
 * Exercises the mine tab's screens under Robolectric: push sound settings and how the push
 * receiver plays sounds, push subscription and quiet hours saved to the backend and reloaded, the
 * about screen, the mine page's entries, and sign-out. signIn runs before each test. It stores a
 * UC login, a session and one merchant, and selects that merchant's key directly instead of going
 * through the choice screen. The tests read the effects from shared preferences, the shadow of the
 * receiver's static SoundPool, backend.requests, started intents and the latest shadow dialog.
 */
package com.baidu.jmyapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.accountchange.AccountChangeActivity;
import com.baidu.jmyapp.activity.AboutActivity;
import com.baidu.jmyapp.activity.AccountManageActivity;
import com.baidu.jmyapp.activity.ChooseLoginTypeActivity;
import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.activity.PushSettingActivity;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.pushsubscribe.PushSubscribeActivity;
import com.baidu.jmyapp.receiver.BaiduYunPushMessageReceiver;
import com.baidu.jmyapp.widget.SettingItemView;
import com.baidu.jmyapp.widget.wheel.WheelView;
import com.baidu.ucopen.bean.net.BdLoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.Collections;

/** The mine tab's screens: notification sound, push subscriptions, about, sign out. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Path key of the subscription config fetch; openSubscriptions waits on the running count of
     * its calls.
     */
    private static final String CONFIG = "litchi-b/GET/PlatCuidConfigService/getNewCuidConfig";
    private Backend backend;

    /** Behind sign-in: a UC account that holds the backend's merchant, chosen. */
    @Before
    public void signIn() throws Exception {
        backend = TestBackend.get();
        BdLoginResponse login = new BdLoginResponse();
        login.username = "tester";
        login.ucid = 1001;
        // The saved name and ucid are what the mine page shows later as "tester" and "ID: 1001".
        AccountUtils.saveLoginData(login);
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);
        DataManager.getInstance().setSessionID("session-1001");
        // The merchant's shop id 2001 reappears in the subscription save and the sign-out status
        // request, where the tests check for it.
        MerchantItem item = new MerchantItem();
        item.appId = 5;
        item.subAppId = 1;
        item.shopInfo = new MerchantItem.ShopInfo();
        item.shopInfo.shopId = 2001;
        item.shopInfo.shopName = "测试店铺";
        item.shopInfo.showMenu = 1;
        MerchantManager.getInstance().setMerchantList(Collections.singletonList(item));
        MerchantManager.getInstance().setSelectedKey(item.getAppKey());
    }

    /**
     * The click goes to the toggle inside the setting row, not to the row itself.
     */
    private static void toggle(View item) {
        item.findViewById(R.id.setting_item_toggle).performClick();
    }

    @Test
    public void soundSwitchIsStoredAndThePushReceiverFollowsIt() throws Exception {
        PushSettingActivity setting = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        toggle(setting.findViewById(R.id.order_msg_item));
        // The default passed is true, so reading false proves the switch stored its new value.
        assertFalse(SharedPreferenceUtils.getBooleanSharedPreferencesValue(setting, "voice_notification_order_switch", true));

        // onBind runs before the static soundPool field is read by reflection, and the test takes
        // that pool's shadow.
        new BaiduYunPushMessageReceiver().onBind(RuntimeEnvironment.getApplication(), 0, "a", "u", "c", "r");
        Field field = BaiduYunPushMessageReceiver.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = Shadow.extract((SoundPool) field.get(null));
        // Only the phone clue sound is reported loaded to the pool.
        pool.notifyResourceLoaded(R.raw.msg_type_phone_clue, true);
        // Of the two arrivals, the order confirm sound, switched off above, must stay silent while
        // the phone clue sound plays.
        BaiduYunPushMessageReceiver.handleArrivedNotification(setting, "{\"voiceType\":5}");
        BaiduYunPushMessageReceiver.handleArrivedNotification(setting, "{\"voiceType\":1}");
        // The main looper is idled so posted play calls run before the pool is checked.
        idleMainLooper();
        assertFalse(pool.wasResourcePlayed(R.raw.msg_type_order_confirm));
        assertTrue(pool.wasResourcePlayed(R.raw.msg_type_phone_clue));

        // The sound switch hides the kinds and silences them all, also after reopening.
        setting.findViewById(R.id.voice_setting_toggle).performClick();
        // A fresh activity reads the stored sound switch, so the hidden kinds show that the switch
        // outlives the screen.
        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.voice_setting_items).getVisibility());
        // The played record is cleared, so the next check sees only plays made after the sound
        // switch went off.
        pool.clearPlayed();
        BaiduYunPushMessageReceiver.handleArrivedNotification(setting, "{\"voiceType\":1}");
        idleMainLooper();
        assertFalse(pool.wasResourcePlayed(R.raw.msg_type_phone_clue));
    }

    /**
     * fetches is the total number of config fetches expected so far in the test, so a second open
     * passes 2; the checked order toggle shows the answer was applied.
     */
    private PushSubscribeActivity openSubscriptions(int fetches) throws Exception {
        PushSubscribeActivity activity = Robolectric.buildActivity(PushSubscribeActivity.class).setup().get();
        SettingItemView order = activity.findViewById(R.id.order_msg_item);
        TestBackend.await(() -> backend.requests(CONFIG).size() == fetches && order.isToggleChecked());
        return activity;
    }

    @Test
    public void subscriptionAndQuietHoursAreSavedAndShownAfterReopening() throws Exception {
        PushSubscribeActivity activity = openSubscriptions(1);
        SettingItemView goods = activity.findViewById(R.id.goods_msg_item);
        assertFalse(goods.isToggleChecked());
        toggle(goods);
        toggle(activity.findViewById(R.id.msg_time_item));
        String save = "litchi-b/GET/PlatCuidConfigService/saveCuidConfig";
        String dnd = "litchi-b/GET/PlatCuidConfigService/saveDndConfig";
        // Turning on the goods kind and the quiet hours each send one save, to different paths.
        TestBackend.await(() -> backend.requests(save).size() == 1 && backend.requests(dnd).size() == 1);
        assertTrue(backend.requests(save).get(0).toString().contains("\"shopId\":2001"));
        activity.findViewById(R.id.end_time_item).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView<?>) picker.findViewById(R.id.hour)).setSelectedItemPosition(7);
        // Confirming the picker sends a second quiet hour save.
        picker.findViewById(R.id.ok).performClick();
        TestBackend.await(() -> backend.requests(dnd).size() == 2);

        PushSubscribeActivity again = openSubscriptions(2);
        assertTrue(((SettingItemView) again.findViewById(R.id.goods_msg_item)).isToggleChecked());
        assertTrue(((SettingItemView) again.findViewById(R.id.msg_time_item)).isToggleChecked());
        assertEquals("07:00", ((TextView) again.findViewById(R.id.end_time_text)).getText().toString());
        // The start time, left untouched, still reads "22:00" after reopening.
        assertEquals("22:00", ((TextView) again.findViewById(R.id.start_time_text)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("基木鱼开店 V1.0.0", ((TextView) about.findViewById(R.id.main_title_text)).getText().toString());
        about.findViewById(R.id.about_privacy_item).performClick();
        // The privacy item opens a page whose title travels as the "title" string extra.
        assertEquals("隐私政策", shadowOf(about).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void mineShowsTheAccountAndOpensEachScreen() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("tester", ((TextView) mine.findViewById(R.id.mine_name)).getText().toString());
        assertEquals("ID: 1001", ((TextView) mine.findViewById(R.id.mine_user_id)).getText().toString());
        // entries and screens are parallel arrays of equal length: clicking entries[i] must start
        // screens[i]; two entries open the same web view screen.
        int[] entries = {R.id.system_msg_sub_btn, R.id.account_manage_btn, R.id.about_privacy_third_page_item,
                R.id.feedback_btn, R.id.about_jmy_btn, R.id.change_account_btn};
        Class<?>[] screens = {PushSettingActivity.class, AccountManageActivity.class, CommonWebViewActivity.class,
                CommonWebViewActivity.class, AboutActivity.class, AccountChangeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            // Each click's intent is taken from the application's shadow, and reading it removes
            // it, so every pass sees only its own click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void signingOutReportsTheStatusDropsTheAccountAndReopensTheMainTabs() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.logout_btn).performClick();
        // The sign-out only proceeds after the dialog's positive button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        String consult = "litchi-b/GET/LitchiConsultService/updateConsultServiceStatus";
        // Both the consult status and the log status requests are awaited, since sign-out sends
        // them in the background.
        TestBackend.await(() -> backend.requests(consult).size() == 1
                && backend.requests("litchi-b/GET/LitchiCuidInfoService/switchCuidLogStatus").size() == 1);
        // The status request carries the held shop id 2001.
        assertTrue(backend.requests(consult).get(0).toString().contains("2001"));
        assertEquals(DataManager.ACCOUNT_TYPE_NONE, DataManager.getInstance().getAccountType());
        assertFalse(MerchantManager.hasMerchant());
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(mine.isFinishing());
        // With no account the main tabs go to the sign-in choice.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // With no account left, the tabs start the sign-in choice through the application and
        // finish themselves.
        assertEquals(ChooseLoginTypeActivity.class.getName(), shadowOf(tabs.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }
}
