// Stand-in for kotlinx.coroutines.SupervisorJob.
package unnamed;

/**
 * Tracks no children or cancellation, unlike SupervisorJob.
 */
public class ParentJob implements CoroutineContext2 {
    public final ParentJob parent;

    public ParentJob(ParentJob parent) {
        this.parent = parent;
    }
}
