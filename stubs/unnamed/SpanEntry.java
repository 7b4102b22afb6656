// Stand-in for androidx.compose.runtime.snapshots.StateObject as a snapshot records it.
package unnamed;

public interface SpanEntry {
}
