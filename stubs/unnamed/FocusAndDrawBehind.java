// Stand-in for androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState, and drawBehind, which the View layer does not draw (the modifier comes back as it is).
package unnamed;

import androidx.compose.runtime.State;

public class FocusAndDrawBehind {
    public static State<Boolean> collectIsFocusedAsState(MutableInteractionSource source) {
        return () -> false;
    }

    public static Step drawBehind(Step modifier, SpinnerDrawing onDraw) {
        return modifier;
    }
}
