package com.baidu.jmyapp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        // isShown also needs every ancestor visible, not only the view itself.
        if (view instanceof TextView && (!shownOnly || view.isShown())
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The first match in depth-first order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The texts of the visible text views under the view, a line each; a list is laid out tall
     * first, so that all its rows are there.
     */
    public static String texts(View view) {
        if (view instanceof RecyclerView) {
            // Exactly 10000 tall, so every row is laid out; rows past that height are not listed.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 10000);
        }
        StringBuilder out = new StringBuilder();
        // Only this view's own visibility counts, and a hidden group's children are still visited;
        // empty texts add a bare line.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The shown texts under the view, each followed by '|'. */
    public static String shownTexts(View view) {
        StringBuilder sb = new StringBuilder();
        // Unlike texts, isShown leaves out a view under any hidden ancestor.
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    /** Lays every row of the list out, so it rests at its end, which asks for the next page. */
    public static void restAtEnd(View list) {
        // 100000 tall, so every row is laid out and the list rests at its end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        ((RecyclerView) list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    public static void awaitWithClock(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds, each moving the looper clock 50 ms: about 20 s of looper time and at
        // least 4 s of real time.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Fails as an assertion rather than throwing on a deadline.
        assertTrue("not reached within the time", done.getAsBoolean());
    }
}
