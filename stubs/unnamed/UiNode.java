// Stand-in for androidx.compose.ui.Modifier.Node (its attach and detach hooks), and the LayoutNode its nodes belong to: owner, position listeners, children's first nodes and measure state.
package unnamed;

import java.util.ArrayList;

public class UiNode {
    public HostView owner;
    public int positionListeners;
    public boolean positionRegistered, semanticsInvalidated;
    public final MeasureState delegate = new MeasureState();
    public final ArrayList<VectorData> children = new ArrayList<>();
    boolean deactivated, released;

    public void setPositionListeners(int count) {
        positionListeners = count;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    public void invalidateLayout() {
        if (owner != null) owner.requestLayoutFor(this);
    }

    public void invalidatePlacement(boolean forced) {
        invalidateLayout();
    }

    public void activate() {
        deactivated = false;
    }

    public void deactivate() {
        deactivated = true;
    }
}
