/*
 * When the owning model is cleared, walks every occupied slot of an int-keyed open-addressing
 * table whose values are item lists. For each tracked entry it cancels and forgets the entry's
 * job, then resets the tracker the entry holds.
 */
package unnamed;

public final class CancellableRegistry extends ClearableModel {

  public final IntObjectTable entries;

  public CancellableRegistry() {
    this.entries = new IntObjectTable();
  }

  @Override
  public final void onCleared() {
    IntObjectTableBase table = this.entries;
    int[] keys = table.keys;
    Object[] values = table.values;
    long[] metadata = table.metadata;
    // The walk ends at group length - 2. With fewer than two metadata words the walk never starts.
    int lastGroup = metadata.length - 2;
    if (lastGroup >= 0) {
      int group = 0;
      while (true) {
        long word = metadata[group];
        // Only groups holding at least one occupied slot are visited.
        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
          // Gives 8 for every group before lastGroup and 7 for lastGroup itself. For example, with
          // lastGroup 2, group 0 gives ~(-2) = 1, which shifts to 0; group 2 gives ~0 = -1, which
          // shifts to 1.
          int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
          for (int slot = 0; slot < slotCount; slot++) {
            // Each long packs one control byte per slot. A low byte with its high bit clear marks
            // an occupied slot, and shifting by 8 brings the next slot's byte down.
            if ((word & 255) < 128) {
              int index = (group << 3) + slot;
              int key = keys[index];
              ItemList list = (ItemList) values[index];
              Object[] items = list.items;
              int count = list.size;
              for (int k = 0; k < count; k++) {
                TrackedEntry entry = (TrackedEntry) items[k];
                CancelHandle job = entry.job;
                if (job != null) {
                  job.cancel();
                }
                entry.job = null;
                ObjectTracker objectTracker = (ObjectTracker) entry.holder.value;
                objectTracker.hasChanges = true;
                objectTracker.isActive = false;
                objectTracker.clearEntries();
              }
            }
            word >>= 8;
          }
          // Only the last group scans fewer than eight slots, so finishing it ends the walk.
          if (slotCount != 8) {
            return;
          }
        }
        if (group == lastGroup) {
          return;
        } else {
          group++;
        }
      }
    }
  }
}
