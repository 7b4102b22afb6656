// Stand-in for kotlin.coroutines.Continuation; Resumable and SuspendContinuation are its other names.
package unnamed;

public interface nn {
    void resumeWith(Object result);
}
