// Stand-in for androidx.compose.ui.Alignment.Vertical (bias).
package unnamed;

public class ad {
    public final float bias;

    public ad(float bias) {
        this.bias = bias;
    }
}
