package com.baidu.wolf.sdk.compound.pinyin;

import android.icu.text.Transliterator;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin helpers of the search module. A text becomes one row of candidate characters per
 * position: a Chinese character gives the initial of its pinyin, any other character itself
 * (lower case), so that a typed letter can stand for a whole character.
 */
public class P4jUtils {

    /**
     * Created lazily in toLatin, under the class lock.
     */
    private static Transliterator hanToLatin;

    /** Pinyin already worked out, keyed by the trimmed text. */
    private static final Map<String, P4jModle> FRIENDS_CACHE = new HashMap<>();

    /**
     * Removes ASCII and full-width spaces.
     */
    public static String nameTrim(String name) {
        if (name == null) {
            return "";
        }
        return name.replace(" ", "").replace("\u3000", "");
    }

    /**
     * Turns full-width characters into their half-width forms.
     */
    public static String qbChange(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /**
     * One row per character, each holding only that character.
     */
    public static char[][] string2Array(String text) {
        if (text == null) {
            return new char[0][];
        }
        char[][] array = new char[text.length()][];
        for (int i = 0; i < text.length(); i++) {
            array[i] = new char[]{Character.toLowerCase(text.charAt(i))};
        }
        return array;
    }

    /**
     * The pinyin rows and first-letter string of a (trimmed) text; taken from the cache when the
     * text was seen before.
     */
    public static P4jModle getPinyin(String text) {
        if (text == null) {
            // A null text is treated as empty and gives an empty model.
            text = "";
        }
        // This only reads the cache. A result is kept only when the caller hands it to
        // insertFriendsCache.
        synchronized (FRIENDS_CACHE) {
            P4jModle cached = FRIENDS_CACHE.get(text);
            if (cached != null) {
                return cached;
            }
        }
        char[][] array = new char[text.length()][];
        StringBuilder first = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char initial = Character.toLowerCase(c);
            // Only Han characters are transliterated; every other character keeps its lower-case
            // form.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                String latin = toLatin(String.valueOf(c)).trim();
                // If the transliterator leaves the character unchanged, the character itself stays
                // as the initial.
                if (latin.length() > 0 && latin.charAt(0) != c) {
                    initial = latin.charAt(0);
                }
            }
            array[i] = new char[]{initial};
            first.append(initial);
        }
        P4jModle modle = new P4jModle();
        modle.setFirstCharcPinyin(first.toString());
        modle.setPinyinArray(array);
        return modle;
    }

    /**
     * Keeps the pinyin of a text for later searches.
     */
    public static void insertFriendsCache(String name, P4jModle modle) {
        if (name == null || modle == null) {
            return;
        }
        synchronized (FRIENDS_CACHE) {
            FRIENDS_CACHE.put(name, modle);
        }
    }

    /**
     * Static synchronized, so the single lazy instance is created and used by one thread at a
     * time.
     */
    private static synchronized String toLatin(String text) {
        if (hanToLatin == null) {
            // Han to pinyin, accents stripped to ASCII, then lower-cased, so the initial is an
            // ASCII letter. For example, 张 gives 'z'. android.icu needs API 24.
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return hanToLatin.transliterate(text);
    }
}
