// Stand-in for androidx.compose.foundation.gestures.UpdatableAnimationState.
package unnamed;

public class ResultHolder {
    public float value;
}
