// Stand-in for the pending text-input update that DeferredUpdate sends.
package unnamed;

public class Record {
    public final long span;
    public final Object extra;
    public final UpdateHost.Session session;
    public final String text;

    public Record(long span, Object extra, UpdateHost.Session session, String text) {
        this.span = span;
        this.extra = extra;
        this.session = session;
        this.text = text;
    }
}
