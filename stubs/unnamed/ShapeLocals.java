// Stand-in for androidx.compose.material3.ShapesKt.LocalShapes.
package unnamed;

public class ShapeLocals {
    public static final LocalKey local = new LocalKey(new ShapeSet());
}
