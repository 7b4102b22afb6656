/*
 * Holds two parallel arrays, values and nodes, of equal capacity; the scope argument is not
 * stored.
 */
package unnamed;

public final class SlotTable {
    public final Object[] values;
    public final SlotNode[] nodes;

    public SlotTable(int capacity, CoroutineContext2 scope) {
        this.values = new Object[capacity];
        this.nodes = new SlotNode[capacity];
    }
}
