/*
 * A click moves the stored combo to the next entry of combos, writes its id under
 * combo_v1_waner_attack_mode, and returns its label.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/** Turns Waner's attack mode on to the next enabled combo, and remembers it. */
public final class ModeHandler implements ClickCallback {
    public final TunerState mode;
    public final ArrayList combos;
    public final SharedPreferences prefs;

    public ModeHandler(TunerState mode, ArrayList combos, SharedPreferences prefs, int kind) {
        this.mode = mode;
        this.combos = combos;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        // indexOf returns -1 when the current value is not in the list, which selects entry 0. The
        // last entry wraps to 0; for example, index 2 of 3 gives 0. combos must not be empty.
        ComboRequest next = (ComboRequest) combos.get((combos.indexOf(mode.value) + 1) % combos.size());
        mode.value = next;
        prefs.edit().putString("combo_v1_waner_attack_mode", next.id).apply();
        return next.label;
    }
}
