// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal.
package unnamed;

public class bd extends cd implements HorizontalAlignment {
    public bd(float h) {
        super(h, Float.NaN);
    }
}
