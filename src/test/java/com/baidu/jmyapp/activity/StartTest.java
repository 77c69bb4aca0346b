/*
 * Robolectric tests of the first-run consent flow. On each first run the welcome screen starts the
 * consent screen for a result, through `launchToConsent`, which asserts that step. Agreeing stores
 * the consent and closes the consent screen, and welcome then opens the login-type screen and
 * finishes. A second start goes straight to the login-type screen. Refusing finishes and removes
 * the app task, stores nothing, and leaves welcome finishing with nothing started.
 */
package com.baidu.jmyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadow.api.Shadow;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher and returns the consent screen it asks for on a first run. */
    private ShadowActivity.IntentForResult launchToConsent(ActivityController<WelcomeActivity> welcome) {
        // `setup()` runs the welcome screen up to resumed, where it asks for consent since none is
        // stored.
        welcome.setup();
        ShadowActivity.IntentForResult next = shadowOf(welcome.get()).getNextStartedActivityForResult();
        assertEquals(AgreeActivity.class.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstRunShowsConsentAndAgreeingStoresItAndGoesOn() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class);
        ShadowActivity.IntentForResult request = launchToConsent(welcome);

        AgreeActivity agree = Robolectric.buildActivity(AgreeActivity.class, request.intent).setup().get();
        TextView content = agree.findViewById(R.id.top_content);
        // Asserts the consent text names the privacy policy ("隐私政策").
        assertTrue(content.getText().toString().contains("隐私政策"));
        // Before the click, no consent is stored.
        assertFalse(Utils.checkPrivacyAgree(agree));

        agree.findViewById(R.id.agree_btn).performClick();
        assertTrue(Utils.checkPrivacyAgree(agree));
        assertTrue(agree.isFinishing());

        // Both tests hand back `RESULT_CANCELED`, so the outcomes here differ only by whether
        // consent was stored and whether the task was finished.
        shadowOf(welcome.get()).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null);
        // After consent, welcome starts the login-type screen for a result.
        Intent next = shadowOf(welcome.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.baidu.jmyapp.activity.ChooseLoginTypeActivity", next.getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());

        // A second start finds the consent and does not ask again.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With consent stored, the login-type screen is started directly rather than for a result,
        // and the consent screen is skipped.
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals("com.baidu.jmyapp.activity.ChooseLoginTypeActivity", direct.getComponent().getClassName());
    }

    @Test
    public void refusingEndsTheAppWithoutConsent() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class);
        ShadowActivity.IntentForResult request = launchToConsent(welcome);
        Context context = RuntimeEnvironment.getApplication();
        // An app task is registered with the shadow activity manager, so that refusing has a task
        // to finish; its shadow records that.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));

        AgreeActivity agree = Robolectric.buildActivity(AgreeActivity.class, request.intent).setup().get();
        agree.findViewById(R.id.do_not_agree_btn).performClick();
        assertTrue(((ShadowAppTask) Shadow.extract(task)).isFinishedAndRemoved());
        assertFalse(Utils.checkPrivacyAgree(agree));

        shadowOf(welcome.get()).receiveResult(request.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(welcome.get().isFinishing());
        // Null means welcome started nothing for a result after the refusal.
        assertEquals(null, shadowOf(welcome.get()).getNextStartedActivityForResult());
    }
}
