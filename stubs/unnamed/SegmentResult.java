// Stand-in for the composition stack trace built from frames (androidx.compose.runtime.tooling).
package unnamed;

import java.util.List;

public class SegmentResult {
    public final List frames;

    public SegmentResult(List frames) {
        this.frames = frames;
    }
}
