// Stand-in for androidx.compose.runtime.changelist.Operations, holding no pending operations.
package unnamed;

public class PathPainter {
    public void draw(DrawCursor applier, SlotCache slots, PaintSpec rememberManager, SlotPolicy errorContext) {
    }
}
