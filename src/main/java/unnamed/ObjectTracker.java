/*
 * Keeps three flags and a hash table of entries. clearEntries visits every occupied slot, stepping
 * into ItemList values, and then empties the table.
 */
package unnamed;

public final class ObjectTracker implements Trackable {
    public boolean hasChanges;
    public boolean isDispatching;
    public boolean isActive = true;
    public final HashSlots entries = new HashSlots();

    public final void clearEntries() {
        HashSlots entries = this.entries;
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        // Each long in metadata covers eight slots; the loop visits words 0 through
        // metadata.length - 2.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long w = metadata[i];
                // Skips a whole word when the mask test shows that none of its eight slots is
                // occupied.
                if ((~w << 7 & w & -9187201950435737472L) != -9187201950435737472L) {
                    // Evaluates to 8 for every word except the last one visited, which gets 7. For
                    // example, with metadata of length 4, words 0 and 1 scan 8 slots, word 2 scans
                    // 7, and the loop then stops.
                    int slotCount = 8 - (~(i - length) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 0x80 marks an occupied slot
                        if ((0xffL & w) < 128L) {
                            Object obj = values[(i << 3) + slot];
                            if (obj instanceof ItemList) {
                                ItemList group = (ItemList) obj;
                                Object[] items = group.items;
                                int size = group.size;
                                for (int k = 0; k < size; k++) {
                                    Object item = items[k];
                                }
                            }
                        }
                        // Shifts the next slot's metadata byte into the low eight bits.
                        w >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Empties the table after the walk, so clearing happens even when no entry was visited.
        entries.clear();
    }
}
