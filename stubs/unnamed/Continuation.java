// Stand-in for kotlin.coroutines.Continuation with its resume extension; Resumable and SuspendContinuation are its other names.
package unnamed;

public interface Continuation {
    void resumeWith(Object result);

    default void resume(Object value) {
        resumeWith(value);
    }
}
