/*
 * Holds one PathPainter and passes each paint call unchanged to its draw method.
 */
package unnamed;

public final class PaintDelegateHost extends HostBase {
    public final PathPainter painter = new PathPainter();

    public final void paint(DrawCursor cursor, SlotCache slotCache, PaintSpec paint, SlotPolicy slotPolicy) {
        this.painter.draw(cursor, slotCache, paint, slotPolicy);
    }
}
