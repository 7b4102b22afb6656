// Stand-in for androidx.compose.ui.graphics.vector.VectorKt.EmptyPath.
package unnamed;

import java.util.List;

public class ew {
    public static final List d = Empty.EMPTY;
}
