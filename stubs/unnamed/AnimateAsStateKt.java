// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateValueAsState: the target at once.
package unnamed;

import androidx.compose.runtime.State;

public class AnimateAsStateKt {
    public static State<Dp> animateValueAsState(Dp target, Object converter, Object spec, String label) {
        return () -> target;
    }
}
