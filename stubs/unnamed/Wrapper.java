// Stand-in for the suspend lambda that applies a Record within a session.
package unnamed;

public class Wrapper {
    public final UpdateHost.Session session;
    public final Record record;

    public Wrapper(UpdateHost.Session session, Record record, Continuation completion, int kind) {
        this.session = session;
        this.record = record;
    }
}
