// Stand-in for kotlinx.coroutines.Job (its cancel).
package unnamed;

public interface CancelHandle {
    void cancel();
}
