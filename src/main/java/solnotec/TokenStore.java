/*
 * Lazily creates one shared TokenStore whose AppPreferences holds token data. Only the context of
 * the first getStore call is used. If that context is null, store stays null and every later call
 * returns null.
 */
package solnotec;

import android.content.Context;

public class TokenStore {
    public Context context;

    public static TokenStore instance;

    public net.grandcentrix.tray.AppPreferences store = null;

    public TokenStore(Context context){
        if(context == null){
            return;
        }
        this.context = context;
        store = new net.grandcentrix.tray.AppPreferences(context);
    }

    public static net.grandcentrix.tray.AppPreferences getStore(Context context) {
        if (instance == null) {
            instance = new TokenStore(context);
        }
        return instance.store;
    }

}
