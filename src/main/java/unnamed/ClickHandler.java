/*
 * Runs a combo button's action chosen by tag. Tag 7 reads the current direction from a TunerState,
 * advances it, saves it to SharedPreferences and returns the new label. Tags 8 and 9 hand a combo
 * id to FloatingService.startCombo and return null.
 */
package unnamed;

import android.content.SharedPreferences;

import com.example.wzryquickequip.service.FloatingService;

/**
 * Combo button actions: tag 7 turns Waner's attack direction on to the next one, tag 8 starts
 * Waner's chosen attack mode, tag 9 starts its own combo.
 */
public final class ClickHandler implements ClickCallback {
    public final int tag;
    /**
     * first and second change meaning with tag; each case casts them to what it needs, so a
     * mismatched pair fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 7: {
                TunerState direction = (TunerState) first;
                AttackDirection[] all = AttackDirection.values();
                // Ordinal plus one, wrapped by the count: RIGHT90 (ordinal 3) goes back to LEFT90
                // (ordinal 0).
                AttackDirection next = all[(((AttackDirection) direction.value).ordinal() + 1) % all.length];
                direction.value = next;
                ((SharedPreferences) second).edit().putString("combo_v1_waner_attack_angle", next.name()).apply();
                // The returned label becomes the button's new text.
                return next.label;
            }
            case 8:
                // Here first is a TunerState holding the chosen ComboRequest, and second is the
                // service.
                FloatingService.startCombo((FloatingService) second, ((ComboRequest) ((TunerState) first).value).id);
                return null;
            default:
                // Any tag other than 7 and 8 treats first as the ComboRequest itself.
                FloatingService.startCombo((FloatingService) second, ((ComboRequest) first).id);
                return null;
        }
    }
}
