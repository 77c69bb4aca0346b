/*
 * Robolectric tests of the two sign-in paths on the login-type screen. For PASS sign-in, the
 * `pass.account` system property decides whether an account is there, and a successful sign-in
 * sets the PASS account type, holds a session and opens the main tabs. For UC sign-in, the UC
 * login page is built from the screen's request intent and fed bridge messages by reflection.
 * Login data with a bad signature must leave no token and no held account. `@After` clears the
 * property and the PASS session.
 */
package com.baidu.jmyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.webkit.WebView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.ucopen.UcOpenSdk;
import com.baidu.ucopen.ui.UCLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void signOut() {
        // System properties are process-wide, so without this the next test would start with a
        // PASS account present.
        System.clearProperty("pass.account");
        SapiAccountManager.getInstance().setSession(null);
    }

    @Test
    public void passSignInHoldsTheGivenAccountAndOpensTheMainTabs() {
        ChooseLoginTypeActivity choose = Robolectric.buildActivity(ChooseLoginTypeActivity.class).setup().get();
        choose.findViewById(R.id.pass_login_btn).performClick();
        // Without the property, the click only shows a toast; the type stays `NONE` and the screen
        // stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no pass account"));
        assertEquals(DataManager.ACCOUNT_TYPE_NONE, DataManager.getInstance().getAccountType());
        assertFalse(choose.isFinishing());

        // The part after the comma comes back as the session's display name.
        System.setProperty("pass.account", "7001,店主");
        choose.findViewById(R.id.pass_login_btn).performClick();
        assertEquals(DataManager.ACCOUNT_TYPE_PASS, DataManager.getInstance().getAccountType());
        assertEquals("店主", SapiAccountManager.getInstance().getSession().displayname);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void ucLoginDataWithoutAValidSignatureIsRefused() throws Exception {
        String backend = TestBackend.get().baseUrl();
        ChooseLoginTypeActivity choose = Robolectric.buildActivity(ChooseLoginTypeActivity.class).setup().get();
        choose.findViewById(R.id.uc_login_btn).performClick();
        // The UC button starts the login screen for a result; the same request intent builds that
        // screen and later carries its result back.
        ShadowActivity.IntentForResult request = shadowOf(choose).getNextStartedActivityForResult();
        UCLoginActivity login = Robolectric.buildActivity(UCLoginActivity.class, request.intent).setup().get();
        WebView page = login.findViewById(R.id.uc_login_webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(backend + "hybrid/login"));

        // The page hands its login data to the bridge, signed with a key that is not the UC one.
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // `setAccessible` lets the reflective call go through even when the bridge's class is not
        // public.
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // The bridge message is JSON whose `data` is itself a JSON string, hence the doubled
        // escaping; its signature does not check out.
        send.invoke(bridge, "{\"handlerName\":\"setLoginData\",\"callbackId\":\"cb_1\",\"data\":"
                + "\"{\\\"ucid\\\":7002,\\\"st\\\":\\\"x\\\",\\\"name\\\":\\\"u\\\",\\\"signature\\\":\\\"AAAA\\\"}\"}");
        // Work the bridge posts to the main thread runs only when the looper is idled.
        idleMainLooper();
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("1004"));
        // An empty token for 7002 shows the refused login data was never stored.
        assertEquals("", UcOpenSdk.getUcToken(7002));

        // The page's login notice after it: the account without a token is not held.
        send.invoke(bridge, "{\"handlerName\":\"notify\",\"callbackId\":\"cb_2\",\"data\":\"{\\\"type\\\":1,\\\"ucid\\\":7002}\"}");
        idleMainLooper();
        assertTrue(login.isFinishing());
        // The login screen's result is handed back by hand, with the original request intent, so
        // the choice screen reacts as it would on return.
        shadowOf(choose).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(DataManager.ACCOUNT_TYPE_NONE, DataManager.getInstance().getAccountType());
        assertFalse(choose.isFinishing());
    }
}
