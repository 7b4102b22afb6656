// Stand-in for androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState.
package unnamed;

import androidx.compose.runtime.State;

public class q80 {
    public static State<Boolean> n(mk0 source) {
        return () -> false;
    }
}
