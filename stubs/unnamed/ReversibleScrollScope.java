// Stand-in for androidx.compose.ui.layout.MotionReferencePlacementDelegate.
package unnamed;

public interface ReversibleScrollScope {
    void setReversed(boolean reversed);
}
