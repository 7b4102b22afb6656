// Stand-in for kotlinx.coroutines.BuildersKt.launch under another name, with SlotWriter.traceForGroup.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SharedFunctions extends CoroutineLauncher {
    /** SlotWriter.traceForGroup: one segment for each group holding a node, from group down to the root. */
    public static List segmentsFrom(SlotCache cache, Object parent, int group, Object sourceInfo) {
        List segments = new ArrayList();
        for (int g = group; g >= 0; g--) {
            if (cache.nodeAt(g) != null) {
                segments.add(new Segment(g, cache.nodeAt(g), g));
            }
        }
        return segments;
    }
}
