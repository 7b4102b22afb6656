// Stand-in for the brush-holding value SwitchFunction kind 18 saves (unidentified).
package unnamed;

public class BrushHolder {
    public final BrushSpec brush;

    public BrushHolder(BrushSpec brush) {
        this.brush = brush;
    }
}
