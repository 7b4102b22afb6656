/*
 * Handles a click on one floating-layout style. It saves the one-based style number, marks the
 * zero-based index as selected in the UI state, then has the running floating window reread its
 * settings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Chooses a floating layout style (index 0 is style 1) and applies it to the running window. */
public final class StyleChoiceAction implements Computable {
    public final int index;
    public final SharedPreferences prefs;
    public final Context context;
    public final IntState selected;

    public StyleChoiceAction(int index, SharedPreferences prefs, Context context, IntState selected) {
        this.index = index;
        this.prefs = prefs;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // Saved one-based, so index 2 is stored as style 3.
        prefs.edit().putInt("floating_layout_style", index + 1).apply();
        ((IntValueState) selected).setInt(index);
        FloatingUtils.refreshSettings(context);
        return Unit.INSTANCE;
    }
}
