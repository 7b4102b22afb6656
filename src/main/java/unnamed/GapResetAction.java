/*
 * Resets one combo card's gaps: it removes every saved gap key, refills the edit fields with the
 * HeroInfo defaults, clears the card's error and then calls onSaved.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** Removes a card's saved intervals, so the combo's defaults apply again, and shows them. */
public final class GapResetAction implements Computable {
    public final SharedPreferences prefs;
    public final HeroInfo heroInfo;
    public final Computable onSaved;
    public final MutableState gapsState;
    public final MutableState errorState;

    public GapResetAction(SharedPreferences prefs, HeroInfo heroInfo, Computable onSaved, MutableState gapsState, MutableState errorState) {
        this.prefs = prefs;
        this.heroInfo = heroInfo;
        this.onSaved = onSaved;
        this.gapsState = gapsState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        SharedPreferences.Editor editor = this.prefs.edit();
        List defaults = this.heroInfo.intervals;
        ArrayList texts = new ArrayList();
        // The loop runs over the default list's length, so only indexes below intervals.size() are
        // removed; for example, three defaults remove combo_v1_gap_<id>_0 to _2.
        for (int i = 0; i < defaults.size(); i++) {
            editor.remove("combo_v1_gap_" + this.heroInfo.id + "_" + i);
            // Defaults become whole-number texts, for example 120 becomes "120", matching what the
            // fields edit.
            texts.add(String.valueOf(((Number) defaults.get(i)).longValue()));
        }
        // apply writes in the background; the UI state below is updated without waiting for it.
        editor.apply();
        this.gapsState.setValue(texts);
        // Clears any message left by an earlier rejected save.
        this.errorState.setValue(null);
        this.onSaved.invoke();
        return Unit.INSTANCE;
    }
}
