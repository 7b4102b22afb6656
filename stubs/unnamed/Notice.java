// Stand-in for the release interaction that wraps a source.
package unnamed;

public class Notice {
    public final Source source;

    public Notice(Source source) {
        this.source = source;
    }
}
