// Stand-in for androidx.compose.ui.graphics.vector.PathNode (its defaults mask leaves it neither curve nor quad).
package unnamed;

public abstract class OffsetSpec {
    public OffsetSpec(int defaults) {
    }
}
