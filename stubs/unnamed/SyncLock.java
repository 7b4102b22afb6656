// Stand-in for the snapshot lock object.
package unnamed;

public class SyncLock {
}
