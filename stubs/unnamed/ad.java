// Stand-in for androidx.compose.ui.BiasAlignment.Vertical.
package unnamed;

public class ad extends cd implements VerticalAlignment {
    public ad(float v) {
        super(Float.NaN, v);
    }
}
