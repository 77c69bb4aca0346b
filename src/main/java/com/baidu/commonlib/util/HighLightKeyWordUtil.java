package com.baidu.commonlib.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the occurrences of a key word inside a text.
 */
public class HighLightKeyWordUtil {

    /**
     * The text with every occurrence of keyWord (case-insensitive) in the given colour.
     */
    public static SpannableString getHighLightKeyWord(int color, String text, String keyWord) {
        if (text == null) {
            text = "";
        }
        SpannableString s = new SpannableString(text);
        // A null or empty key returns the plain text. An empty key matches at every index, and the
        // loop below would never end.
        if (TextUtils.isEmpty(keyWord)) {
            return s;
        }
        // Both sides are lower-cased, so matching ignores case; spans go on the original text at
        // the same indices.
        String lowerText = text.toLowerCase();
        String lowerKey = keyWord.toLowerCase();
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so overlaps are skipped: key "aa" in "aaa"
            // colours only the first two letters.
            start = lowerText.indexOf(lowerKey, end);
        }
        return s;
    }
}
