// Stand-in for androidx.compose.ui.BiasAlignment.Vertical.
package unnamed;

public class VerticalBiasAlignment extends BiasAlignment implements VerticalAlignment {
    public VerticalBiasAlignment(float v) {
        super(Float.NaN, v);
    }
}
