/*
 * Immutable string wrapper for use as a hash key, with value equality and a cached hash.
 */
package push.client;

import android.text.TextUtils;

import java.util.Arrays;

public class StringKey {

    public final String key;

    public final int hash;

    public StringKey(String key) {
        this.key = key;
        // The hash comes from Arrays.hashCode over a one-element array, so a null key hashes to 31
        // (31·1 + 0).
        hash = hashOf(key);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static StringKey of(String key) {
        return new StringKey(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check means a subclass instance never equals a StringKey.
        if (obj == null || StringKey.class != obj.getClass()) {
            return false;
        }

        StringKey key1 = (StringKey) obj;
        // TextUtils.equals treats two null keys as equal, and this matches their shared hash of
        // 31.
        return TextUtils.equals(this.key, key1.key);

    }

    @Override
    public final int hashCode() {
        return hash;
    }

}
