// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState: the target at once.
package unnamed;

import androidx.compose.runtime.State;

public class y41 {
    public static State<Long> a(long target, Object spec) {
        return () -> target;
    }
}
