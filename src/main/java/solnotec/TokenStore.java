package solnotec;

import android.content.Context;

public class TokenStore {
    public Context context;

    public static TokenStore instance;

    public net.grandcentrix.tray.a_2 store = null;

    public TokenStore(Context context){
        if(context == null){
            return;
        }
        this.context = context;
        store = new net.grandcentrix.tray.a_2(context);
    }

    public static net.grandcentrix.tray.a_2 getStore(Context context) {
        if (instance == null) {
            instance = new TokenStore(context);
        }
        return instance.store;
    }

}
