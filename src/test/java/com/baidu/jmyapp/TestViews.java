package com.baidu.jmyapp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Looks at a screen as a user would: the texts it shows and the view that shows a text. */
public final class TestViews {

    private TestViews() {
    }

    /** The text view showing exactly this text, shown or not, or null. */
    public static TextView find(View view, String text) {
        return find(view, text, false);
    }

    /** The shown text view showing exactly this text, or null. */
    public static TextView findShown(View view, String text) {
        return find(view, text, true);
    }

    private static TextView find(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown())
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts under the view, each followed by '|'. */
    public static String shownTexts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    public static void awaitWithClock(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("not reached within the time", done.getAsBoolean());
    }
}
