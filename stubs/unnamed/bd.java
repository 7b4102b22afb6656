// Stand-in for androidx.compose.ui.Alignment.Horizontal (bias).
package unnamed;

public class bd {
    public final float bias;

    public bd(float bias) {
        this.bias = bias;
    }
}
