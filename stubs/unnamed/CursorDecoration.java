// Stand-in for androidx.compose.foundation.text.CursorAnimationState: the cursor's alpha, 0 until blinking starts.
package unnamed;

public class CursorDecoration {
    public final StateHolder alphaState = new StateHolder(0f);
}
