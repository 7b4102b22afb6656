// Stand-in for the global snapshot lock (kotlinx.atomicfu SynchronizedObject).
package unnamed;

public class SyncToken {
}
