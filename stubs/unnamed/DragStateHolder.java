// Stand-in for androidx.compose.foundation.gestures.DraggableState as the fling code reads it.
package unnamed;

public class DragStateHolder {
    public Backing logic;
}
