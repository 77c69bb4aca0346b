/*
 * Drives AppUpdateController's click-started update check under Robolectric, with TestBackend
 * answering the update request. setUp puts AboutActivity at the top of the reported task list
 * before initialising the SDK. The tests cover an offered update shown in a Dialog, a no-update
 * result shown as a toast plus an UmbrellaDialogActivity, and that dialog surviving recreation.
 * find walks view trees to reach buttons by their text.
 */
package com.baidu.commonlib.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.commonlib.R;
import com.baidu.commonlib.common.activity.UmbrellaDialogActivity;
import com.baidu.commonlib.common.dialog.UmbrellaDialogManager;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.activity.AboutActivity;
import com.baidu.jmyapp.backend.Backend;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The update check against the update server stand-in, from a screen in front. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateControllerTest {

    /**
     * Route key under which the backend records requests and keeps its answer for the update
     * check.
     */
    private static final String PATH = "json/updateService/getUpdateInfo";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // setup() runs the activity through create, start and resume.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = about.getComponentName();
        // The shadow ActivityManager now reports a single running task whose top activity is
        // AboutActivity, so code that asks for running tasks sees that screen in front.
        shadowOf((ActivityManager) about.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Initialised after the task list is set, before every test.
        AppUpdateController.initAppUpdateSDK();
    }

    /**
     * Depth-first search returning the first TextView whose text matches exactly, or null.
     * contentEquals compares the CharSequence, so styled text still matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsOffered() throws Exception {
        // Answer with hasUpdate true, versionCode 2 and force false, so the offer has a dismiss
        // button as well as the update button.
        backend.setAnswer(PATH, JsonParser.parseString("{\"status\":0,\"updateInfo\":{\"hasUpdate\":true,"
                + "\"updateVersionInfo\":{\"versionCode\":2,\"versionName\":\"1.1.0\",\"description\":\"修复若干问题\",\"force\":false},"
                + "\"updateAppInfo\":{\"url\":\"http://127.0.0.1/app.apk\",\"checksum\":\"\",\"size\":1}}}"));
        AppUpdateController.checkByClick();
        // The offer appears as a plain Dialog, not as an activity.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        // The request carries the running app's versionName.
        assertTrue(backend.requests(PATH).get(0).toString().contains("\"versionName\":\"1.0.0\""));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, "修复若干问题") != null);
        assertTrue(find(dialog, "立即更新") != null);
        find(dialog, "以后再说").performClick(); // ends this check
    }

    @Test
    public void noNewerVersionSaysSo() throws Exception {
        // No answer is set for PATH here; the assertions below expect the backend's reply to mean
        // no update.
        AppUpdateController.checkByClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // Robolectric only records started activities, so the dialog activity is built by hand
        // from the recorded Intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UmbrellaDialogActivity dialog = Robolectric.buildActivity(UmbrellaDialogActivity.class, next).setup().get();
        String content = ((TextView) dialog.findViewById(R.id.umbrella_dialog_content)).getText().toString();
        // The content is passed as the failure message so a mismatch shows the actual text.
        assertTrue(content, content.contains("已经是最新版本（V1.0.0)"));
        find(dialog.getWindow().getDecorView(), "知道了").performClick();
        // The button's click handler sends its index and then calls finish.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aRotatedDialogStillAnswersItsButtons() throws Exception {
        AppUpdateController.checkByClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // recreate destroys the activity during a configuration change. onDestroy therefore keeps
        // the handler, and the manager must still report the dialog's id alive.
        Robolectric.buildActivity(UmbrellaDialogActivity.class, next).setup().recreate();
        assertTrue(UmbrellaDialogManager.isDialogAlive(next.getLongExtra(UmbrellaDialogManager.KEY_DIALOG_ID, -1)));
    }
}
