/*
 * Wraps a given thread so that getThread, the ThreadHolderBase hook, returns it unchanged.
 */
package unnamed;

public final class ThreadReference extends ThreadHolderBase {
    public final Thread thread;

    public ThreadReference(Thread thread) {
        this.thread = thread;
    }

    @Override // unnamed.ThreadHolderBase
    public final Thread getThread() {
        return this.thread;
    }
}
