package unnamed;

import android.content.SharedPreferences;

/** Ganjiang's switches read by the accessibility service: kind 1 the range guide, kind 0 its in-game tuner. */
public final class PrefSwitchAction implements ValueCallback {
    public final SharedPreferences prefs;
    public final MutableState state;
    public final int kind;

    public PrefSwitchAction(SharedPreferences prefs, MutableState state, int kind) {
        this.prefs = prefs;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        this.prefs.edit().putBoolean(this.kind == 1 ? "combo_v1_ganjiang_range" : "combo_v1_ganjiang_adjust_enabled", (Boolean) value).apply();
        SetOps.notifyChanged();
        return Unit.INSTANCE;
    }
}
