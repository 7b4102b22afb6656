// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState: the target at once.
package unnamed;

import androidx.compose.runtime.State;

public class SingleValueAnimationKt {
    public static State<Long> animateColorAsState(long target, Object spec) {
        return () -> target;
    }
}
