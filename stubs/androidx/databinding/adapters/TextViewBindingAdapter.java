// Stand-in for androidx.databinding:databinding-adapters (not served by any registry): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for android:text.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows, so that an unchanged value does
     * not reset the cursor or lay the view out again. Null and empty count as the same text; styled
     * text counts as changed unless it equals the old text, spans included.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText)) {
            return;
        }
        boolean same = text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText);
        if (!same) {
            view.setText(text);
        }
    }
}
