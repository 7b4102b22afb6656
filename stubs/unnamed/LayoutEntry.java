// Stand-in for androidx.compose.ui.semantics.SemanticsNode: its id, layout and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutEntry {
    public int id;
    public LayoutInfo layout;
    final List childList = new ArrayList();

    public static List children(int flags, LayoutEntry node) {
        return node.childList;
    }
}
