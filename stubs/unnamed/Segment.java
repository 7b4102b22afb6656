// Stand-in for androidx.compose.runtime.tooling.ComposeStackTraceFrame.
package unnamed;

public class Segment {
    public final int startIndex;
    public final Object source;
    public final Integer anchor;

    public Segment(int startIndex, Object source, Integer anchor) {
        this.startIndex = startIndex;
        this.source = source;
        this.anchor = anchor;
    }
}
