// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform: scaleX and skewX.
package unnamed;

public class FloatPair {
    public final float first, second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
