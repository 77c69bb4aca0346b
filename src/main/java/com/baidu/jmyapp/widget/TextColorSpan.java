package com.baidu.jmyapp.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Colours a run of text: its characters take textColor, and a link inside it takes linkColor.
 */
public class TextColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int textColor;
    private final int linkColor;

    public TextColorSpan(Context context, int textColor, int linkColor) {
        this.textColor = textColor;
        this.linkColor = linkColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(textColor);
        // ClickableSpan and URLSpan draw links with paint.linkColor, so links in this run take
        // linkColor rather than the theme's colour.
        paint.linkColor = linkColor;
    }
}
