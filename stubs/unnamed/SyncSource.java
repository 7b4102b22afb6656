// Stand-in for the pointer source that the drag-selection jobs of CardActivator kind 0 observe.
package unnamed;

public class SyncSource {
}
