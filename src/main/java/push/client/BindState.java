/*
 * Mutable holder for a bound flag and context; setBound stores the flag and returns it.
 */
package push.client;

import android.content.Context;

public class BindState {
    public boolean bound;

    public Context context;

    public static boolean setBound(BindState state, boolean bound) {
        state.bound = bound;
        return bound;
    }

}
