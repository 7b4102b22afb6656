// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy.
package unnamed;

public interface xx0<T> {
    boolean d(T a, T b);
}
