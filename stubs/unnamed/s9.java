// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateValueAsState: the target at once.
package unnamed;

import androidx.compose.runtime.State;

public class s9 {
    public static State<Dp> a(Dp target, Object converter, Object spec, String label) {
        return () -> target;
    }
}
