/*
 * Builds a simple Android dialog entirely in code: a vertical layout holding an optional title, a
 * message, a one-pixel divider and a row of up to two equal-width buttons. The setters only record
 * values on the builder and return it for chaining. show() reads all of them at once, so later
 * setter calls do not change a dialog that is already shown. A static style provider, shared by
 * every builder, can override text appearance, backgrounds, a title icon and the divider colour.
 * Each button runs its own listener and then dismisses the dialog.
 */
package com.baidu.commonlib.common.update.appupdate.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.commonlib.common.update.appupdate.strategy.IDialogStyleProvider;

/**
 * The update module's own dialog: an optional title, a message and one or two buttons, laid out in
 * code. The look follows the style provider set once by AppUpdateCenter.init; a provider value of
 * 0 keeps the default. Colours passed to the setters are colour resource ids.
 */
public class DialogBuilder {

    /**
     * Static, so one call to setDialogStyleProvider affects every dialog built afterwards; while
     * it is null, only the built-in look is used.
     */
    private static IDialogStyleProvider styleProvider;

    private final Context context;
    private String title;
    private String message;
    /**
     * Even when this is true, the title appears only if its text is non-empty.
     */
    private boolean isShowTitle = true;
    /**
     * 0 leaves the default colour. Any other value is resolved as a resource id through
     * ContextCompat.getColor, as are the two button colours.
     */
    private int contentTextColor;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private int positiveTextColor;
    private String negativeText;
    private View.OnClickListener negativeListener;
    private int negativeTextColor;
    private DialogInterface.OnCancelListener onCancelListener;
    /**
     * True by default, so the back key cancels the dialog unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public static void setDialogStyleProvider(IDialogStyleProvider provider) {
        styleProvider = provider;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setIsShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
        return this;
    }

    public DialogBuilder setContentTextColor(int colorRes) {
        this.contentTextColor = colorRes;
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButtonTextColor(int colorRes) {
        this.positiveTextColor = colorRes;
        return this;
    }

    public DialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButtonTextColor(int colorRes) {
        this.negativeTextColor = colorRes;
        return this;
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Builds and shows the dialog. A button click runs its listener and then closes the dialog.
     */
    public Dialog show() {
        final Dialog dialog = new Dialog(context);
        // Requested before setContentView, as Android requires, so no platform title bar sits
        // above the built layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        if (isShowTitle && !TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(16), dp(16), dp(16), dp(8));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            if (styleProvider != null) {
                if (styleProvider.getTitleStyle() != 0) {
                    // Applied after the fixed 17sp size, so a text size in the style replaces it.
                    titleView.setTextAppearance(context, styleProvider.getTitleStyle());
                }
                if (styleProvider.getTitleBackgroundColor() != 0) {
                    // Provider colours are colour values passed straight to setBackgroundColor,
                    // unlike the builder's colour resource ids.
                    titleView.setBackgroundColor(styleProvider.getTitleBackgroundColor());
                }
                if (styleProvider.getIconRes() != 0) {
                    // Places the provider's icon to the left of the title text.
                    titleView.setCompoundDrawablesWithIntrinsicBounds(styleProvider.getIconRes(), 0, 0, 0);
                }
            }
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(dp(20), dp(20), dp(20), dp(20));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (styleProvider != null) {
            if (styleProvider.getContentStyle() != 0) {
                messageView.setTextAppearance(context, styleProvider.getContentStyle());
            }
            if (styleProvider.getContentBackgroundColor() != 0) {
                messageView.setBackgroundColor(styleProvider.getContentBackgroundColor());
            }
        }
        // Set after the provider's appearance, so the builder's colour wins over a colour in the
        // content style.
        if (contentTextColor != 0) {
            messageView.setTextColor(ContextCompat.getColor(context, contentTextColor));
        }
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The height is 1 pixel, not 1 dp, so the line stays one pixel thick on every density.
        root.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The positive button (cancel in the update flows) sits on the left, the negative one on the
        // right.
        if (positiveText != null) {
            // Width 0 with weight 1 lets a single button fill the row or two buttons split it
            // evenly, each 48dp tall.
            buttons.addView(button(dialog, positiveText, positiveTextColor, positiveListener),
                    new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        // The vertical divider is added only when both buttons are present.
        if (positiveText != null && negativeText != null) {
            buttons.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (negativeText != null) {
            buttons.addView(button(dialog, negativeText, negativeTextColor, negativeListener),
                    new LinearLayout.LayoutParams(0, dp(48), 1));
        }
        // Added even when no button text is set, which leaves an empty row below the divider.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        // Runs on cancel only; button clicks call dismiss, which does not invoke this listener.
        dialog.setOnCancelListener(onCancelListener);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves the root's white as the only visible
            // background, without the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    private TextView button(final Dialog dialog, String text, int colorRes, final View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (styleProvider != null) {
            if (styleProvider.getButtonStyle() != 0) {
                button.setTextAppearance(context, styleProvider.getButtonStyle());
            }
            // A negative value is a colour, a positive one a drawable resource.
            int background = styleProvider.getButtonBackgroudDrawable();
            // Opaque ARGB colours have the top bit set and so are negative ints (0xFFFFFFFF is
            // -1), while resource ids are positive, so the sign alone tells them apart.
            if (background < 0) {
                button.setBackgroundColor(background);
            } else if (background > 0) {
                button.setBackgroundResource(background);
            } else if (styleProvider.getButtonBackgroundColor() != 0) {
                button.setBackgroundColor(styleProvider.getButtonBackgroundColor());
            }
        }
        if (colorRes != 0) {
            // Set after the appearance, so an explicit colour overrides the one in the button
            // style.
            button.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog open; a null
                // listener just closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return button;
    }

    private View divider() {
        View divider = new View(context);
        int color = styleProvider != null ? styleProvider.getDividerColor() : 0;
        // The fixed fallback colour is used when there is no provider or the provider returns 0.
        divider.setBackgroundColor(color != 0 ? color : 0xFFE5E5E5);
        return divider;
    }

    private int dp(int value) {
        // Converts dp to pixels for the current density and truncates the result, so dp(16) at
        // density 1.5 gives 24 px and dp(20) at 1.75 gives 35 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
