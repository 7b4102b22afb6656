// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.EmptyPath.
package unnamed;

import java.util.List;

public class VectorKt {
    public static final List EmptyPath = Empty.EMPTY;
}
