// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public class Fill {
    public static final Fill INSTANCE = new Fill();
}
