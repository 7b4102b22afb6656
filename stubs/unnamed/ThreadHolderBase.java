// Stand-in for kotlinx.coroutines.EventLoopImplPlatform: an event loop owned by one thread.
package unnamed;

public abstract class ThreadHolderBase {
    public abstract Thread getThread();
}
