// Stand-in for androidx.compose.animation.core.VectorConvertersKt: the Dp converter.
package unnamed;

public class VectorConvertersKt {
    public static final Object DpVectorConverter = new Object();
}
