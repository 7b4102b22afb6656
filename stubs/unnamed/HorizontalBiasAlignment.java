// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal.
package unnamed;

public class HorizontalBiasAlignment extends BiasAlignment implements HorizontalAlignment {
    public HorizontalBiasAlignment(float h) {
        // This stub subclasses BiasAlignment with a NaN vertical bias; Compose's
        // BiasAlignment.Horizontal is its own class holding only a horizontal bias.
        super(h, Float.NaN);
    }
}
