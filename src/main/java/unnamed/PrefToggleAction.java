/*
 * A switch change first updates the on-screen state, then stores the boolean under the key chosen
 * by kind. Finally it calls refreshSettings so the floating window reads the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The combo dialog's switches read by the floating window: kind 0 enabled, 1 fixed position, 2 remembered position. */
public final class PrefToggleAction implements ValueCallback {
    public final MutableState state;
    public final SharedPreferences prefs;
    public final Context context;
    public final int kind;

    public PrefToggleAction(MutableState state, SharedPreferences prefs, Context context, int kind) {
        this.state = state;
        this.prefs = prefs;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        // Any kind other than 0 or 1 writes combo_v1_remember.
        String key = this.kind == 0 ? "combo_v1_enabled" : this.kind == 1 ? "combo_v1_fixed" : "combo_v1_remember";
        // The value must be a Boolean, otherwise the cast throws.
        this.prefs.edit().putBoolean(key, (Boolean) value).apply();
        FloatingUtils.refreshSettings(this.context);
        return Unit.INSTANCE;
    }
}
