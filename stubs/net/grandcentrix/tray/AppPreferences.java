// Stand-in for net.grandcentrix.tray.AppPreferences of Tray (not served).
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own key-value store; values are kept in a private preferences file.
 */
public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("net.grandcentrix.tray.AppPreferences", Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
