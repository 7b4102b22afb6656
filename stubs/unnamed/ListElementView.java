// Stand-in for kotlin.collections.builders.MapBuilder.EntryRef: one slot seen as a map entry.
package unnamed;

import java.util.Map;

/**
 * Lacking EntryRef's equals and hashCode, entries compare by identity.
 */
public class ListElementView implements Map.Entry {
    final BuilderMap map;
    final int index;

    public ListElementView(BuilderMap map, int index) {
        this.map = map;
        this.index = index;
    }

    public Object getKey() { return map.keys[index]; }

    public Object getValue() { return map.values[index]; }

    public Object setValue(Object value) {
        map.checkMutable();
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }
}
