/*
 * A tap first updates the hero state so the screen reacts, then saves the id under combo_v1_hero.
 * Finally it calls refreshSettings, so the floating window picks up the new hero.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A hero button: makes that hero the combo hero. */
public final class NodeTap implements Computable {
    public final String heroId;
    public final SharedPreferences prefs;
    public final MutableState heroState;
    public final Context context;

    public NodeTap(String heroId, SharedPreferences prefs, MutableState heroState, Context context, int kind) {
        this.heroId = heroId;
        this.prefs = prefs;
        this.heroState = heroState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.heroState.setValue(this.heroId);
        this.prefs.edit().putString("combo_v1_hero", this.heroId).apply();
        // Runs after apply, which queues the write; apply's in-memory change is already visible to
        // reads of the same preferences.
        FloatingUtils.refreshSettings(this.context);
        return Unit.INSTANCE;
    }
}
