package com.baidu.jmyapp;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.activity.WelcomeActivity;
import com.baidu.jmyapp.backend.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app under Robolectric from its launcher, as a user would: each screen that a screen
 * opens is started in turn, and a result goes back to the screen that asked for it. What the last
 * screen shows is written to target/start/screen.txt (its texts) and target/start/screen.png.
 * The backend stand-in runs on a free port with the data file of start.data (by default the one
 * beside the stand-in), and the app's hosts point at it.
 * Run it with: mvn test -Dtest=StartApp [-Dstart.clicks=agree_btn,...] [-Dstart.data=file.json]
 * where start.clicks names views (by id; id#n the n-th view with that id) to click in turn on the
 * screen shown at that moment, tab:<tag> to choose a main tab (home_index, im_index, mine),
 * dialog:<text> to click the view with that text in the dialog shown, or push:<url> to click a
 * push notification that carries the url. The paths the app asked of the backend are written too.
 * A screen that a screen opens by an action is the one that the manifest gives for it (the code
 * scanner's stand-in, say).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The steps taken, written ahead of the screen's texts.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Each entry is the screen that started another and what it started; pushed on opening, popped
     * on finishing, so results go back in nested order.
     */
    private final Deque<Object[]> callers = new ArrayDeque<>();
    /**
     * The tab host whose current tab's screen is up; null makes follow start the chosen tab's
     * screen again.
     */
    private Activity tabs;

    @Test
    public void start() throws Exception {
        // Port 0 takes a free port.
        Backend backend = Backend.start(new File(System.getProperty("start.data",
                TestBackend.START_DATA.getPath())), 0);
        // Set before the first screen is built, since the app reads its hosts then.
        System.setProperty("jmyapp.backend", backend.baseUrl());
        log.append("backend stand-in at ").append(backend.baseUrl()).append('\n');
        Activity top = follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        // An unset start.clicks splits into one empty string, which is skipped.
        for (String click : System.getProperty("start.clicks", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            if (click.startsWith("push:")) {
                Application app = top.getApplication();
                log.append("push ").append(click.substring(5)).append('\n');
                app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName())
                        .putExtra(PushMessageReceiver.EXTRA_CUSTOM_CONTENT, new JSONObject().put("url", click.substring(5)).toString()));
                top = follow(top);
                continue;
            }
            // With no tab host open, a tab: click falls through to the id lookup, finds no view,
            // and ends the clicks.
            if (click.startsWith("tab:") && tabs != null) {
                Activity host = tabs;
                // Clearing the host and its current screen makes follow start the newly chosen
                // tab's screen, as a fresh tab host would.
                tabs = null;
                ((ShadowActivityGroup) Shadow.extract(host)).setCurrentActivity(null);
                ((MainTabActivity) host).setCurrentTab(click.substring(4));
                top = follow(host);
                continue;
            }
            if (click.startsWith("dialog:")) {
                View button = null;
                for (Dialog dialog : shownDialogs(top)) {
                    // The first dialog holding the text wins; later ones are passed over.
                    button = button != null ? button : TestViews.findShown(dialog.getWindow().getDecorView(), click.substring(7));
                }
                if (button == null) {
                    log.append("no dialog button '").append(click.substring(7)).append("'\n");
                    // Ending the clicks still writes the screen as it stands.
                    break;
                }
                log.append("click ").append(click).append('\n');
                button.performClick();
                top = follow(top);
                continue;
            }
            // Appending "#1" makes 1 the default: "id" gives [id, 1] and "id#2" gives [id, 2, 1],
            // so named[1] is 2.
            String[] named = (click + "#1").split("#");
            // Returns 0 for a name with no id, and no search is made then.
            int id = top.getResources().getIdentifier(named[0], "id", top.getPackageName());
            // An array, so the count left is shared through the recursion.
            View view = id == 0 ? null : find(top.getWindow().getDecorView(), id, new int[]{Integer.parseInt(named[1])});
            if (view == null) {
                log.append("no view '").append(click).append("' on ").append(top.getClass().getName()).append('\n');
                break;
            }
            log.append("click ").append(click).append('\n');
            // A tap on a view that takes no clicks is a click on the nearest one around it that does.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            idleMainLooper();
            top = follow(top);
        }
        log.append("backend asked for: ").append(String.join(", ", backend.paths())).append('\n');
        write(top);
    }

    /** Opens each screen that the given one starts, and hands results back, until it settles. */
    private Activity follow(Activity top) {
        while (true) {
            settle();
            ShadowActivity shadow = shadowOf(top);
            // Plain starts come here too, with a negative request code; only a real request gets a
            // result below.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) {
                ComponentName component = next.intent.resolveActivity(top.getPackageManager());
                String name = component == null ? String.valueOf(next.intent) : component.getClassName();
                Class<? extends Activity> type;
                try {
                    type = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    log.append("opens ").append(name).append(" (not in the build yet)\n");
                    return top;
                }
                log.append("opens ").append(name).append('\n');
                callers.push(new Object[]{top, next});
                // Built from a copy, so the intent kept with the caller is not changed by the new
                // screen.
                top = Robolectric.buildActivity(type, new Intent(next.intent)).setup().get();
                continue;
            }
            // top != tabs keeps the current tab's screen from being started twice for the same
            // host.
            if (top instanceof TabActivity && !top.isFinishing() && top != tabs) {
                // Robolectric's tab host keeps each tab's intent: the current tab's screen is
                // started here, as the tab host would, with the tabs as its parent.
                tabs = top;
                TabHost.TabSpec spec = shadowOf(((TabActivity) top).getTabHost()).getCurrentTabSpec();
                Intent content = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getContentAsIntent();
                log.append("tab ").append(spec.getTag()).append(" shows ").append(content.getComponent().getClassName()).append('\n');
                ActivityController<? extends Activity> child;
                try {
                    child = Robolectric.buildActivity(Class.forName(content.getComponent().getClassName()).asSubclass(Activity.class), content);
                } catch (ClassNotFoundException e) {
                    return top;
                }
                // The parent is set before setup, so the tab's screen already has it while it is
                // created.
                shadowOf(child.get()).setParent(tabs);
                top = child.setup().get();
                // As the tab host does, its listener hears of the tab once the tab's screen is up.
                ((ShadowActivityGroup) Shadow.extract(tabs)).setCurrentActivity(top);
                ((TabActivity) tabs).getTabHost().setCurrentTabByTag(spec.getTag());
                continue;
            }
            if (top.isFinishing() && !callers.isEmpty()) {
                Object[] caller = callers.pop();
                ShadowActivity.IntentForResult request = (ShadowActivity.IntentForResult) caller[1];
                Activity parent = (Activity) caller[0];
                log.append("closes ").append(top.getClass().getName()).append('\n');
                // Only a screen started with a request code gets a result back.
                if (request.requestCode >= 0) {
                    shadowOf(parent).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                top = parent;
                continue;
            }
            // Settled: nothing started and nothing finishing with a caller waiting.
            return top;
        }
    }

    /** Lets the main looper run while the backend's answers come in on other threads. */
    private static void settle() {
        // 30 rounds of 50 ms: every call takes at least 1.5 s. An interrupt ends it early.
        for (int i = 0; i < 30; i++) {
            idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void write(Activity top) throws Exception {
        View root = top.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder("screen: " + top.getClass().getName()
                + (top.isFinishing() ? " (finishing)" : "") + "\n");
        collectTexts(root, texts);
        List<Dialog> dialogs = shownDialogs(top);
        for (Dialog dialog : dialogs) {
            texts.append("dialog:\n");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.append("last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        File dir = new File("target/start");
        dir.mkdirs();
        String report = log + texts.toString();
        Files.write(new File(dir, "screen.txt").toPath(), report.getBytes(StandardCharsets.UTF_8));
        System.out.println(report);

        // A root that was never laid out has zero size; 1080 by 1920 is drawn instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Parts the screen leaves undrawn show grey.
        canvas.drawColor(Color.LTGRAY);
        root.draw(canvas);
        for (Dialog dialog : dialogs) {
            // A dialog is drawn over the screen, at the bottom or in the middle as its window sits.
            View decor = dialog.getWindow().getDecorView();
            boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.save();
            // Centred across: width 1080 and a dialog 900 wide start at x 90.
            canvas.translate((width - decor.getWidth()) / 2f, bottom ? height - decor.getHeight() : (height - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The dialogs showing over the screen. */
    private static List<Dialog> shownDialogs(Activity top) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // Unwraps themed and other wrappers down to the activity, so dialogs of other screens
            // are left out.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == top) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** The n-th view (n[0], counted down) with the id, in the order that findViewById searches. */
    private static View find(View view, int id, int[] n) {
        // n counts down only on matches: with n 2 the first match leaves 1 and the second reaches
        // 0 and is returned. Depth-first, parent before children.
        if (view.getId() == id && --n[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone view drops its whole subtree; empty texts are left out below.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
