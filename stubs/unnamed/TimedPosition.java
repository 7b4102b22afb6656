// Stand-in for androidx.compose.ui.graphics.Shadow: colour, offset and blur radius.
package unnamed;

public class TimedPosition {
    public final long position, timestamp;
    public final float tag;

    public TimedPosition(long position, long timestamp, float tag) {
        this.position = position;
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
