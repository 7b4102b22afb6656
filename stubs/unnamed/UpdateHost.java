// Stand-in for the text-input session holder that DeferredUpdate waits on.
package unnamed;

public abstract class UpdateHost {
    public boolean updated;
    public Session session;
    public ButtonPreset pending;

    public abstract Object awaitReady(Resumable continuation);

    public static ButtonPreset pendingEntry(UpdateHost host) {
        return host.pending;
    }

    public static class Session {
        public CoroutineContext2 context;
    }
}
