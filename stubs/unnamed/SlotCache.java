// Stand-in for androidx.compose.runtime.SlotWriter: nodes and slots stored by group index.
package unnamed;

import java.util.HashMap;

public class SlotCache {
    public int currentGroup;
    final HashMap<Integer, Object> nodes = new HashMap<>();
    final HashMap<Long, Object> slots = new HashMap<>();

    /**
     * Negative locations come back unchanged; the real writer counts them from the end.
     */
    public int anchorIndex(ItemKey anchor) {
        return anchor.location;
    }

    public void moveTo(int amount) {
        currentGroup += amount;
    }

    public void setNode(int group, Object node) {
        nodes.put(group, node);
    }

    public Object nodeAt(int group) {
        return nodes.get(group);
    }

    public Object replaceSlot(int group, int index, Object value) {
        return slots.put((long) group << 32 | index & 0xFFFFFFFFL, value);
    }
}
