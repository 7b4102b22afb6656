// Stand-in for androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState, and drawBehind, which the View layer does not draw (the modifier comes back as it is).
package unnamed;

import androidx.compose.runtime.State;

public class q80 {
    public static State<Boolean> n(mk0 source) {
        return () -> false;
    }

    public static Step p(Step modifier, SpinnerDrawing onDraw) {
        return modifier;
    }
}
