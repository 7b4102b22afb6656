// Stand-in for the press interaction that wraps a source.
package unnamed;

public class Event {
    public final Source source;

    public Event(Source source) {
        this.source = source;
    }
}
