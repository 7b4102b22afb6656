/*
 * Callbacks that update constraints at an offset and lay out a child.
 */
package unnamed;

public interface PointerEventSink {

    void updateConstraints(long offset, Constraints constraints);

    Placeable layoutChild(long offset, ChildMeasurable measurable, LayoutContext context);

}
