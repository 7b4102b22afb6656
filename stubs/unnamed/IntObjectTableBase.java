// Stand-in for androidx.collection.IntObjectMap: keys and values in slots, with one metadata byte a slot (0x80 empty, 0xFF sentinel).
package unnamed;

public class IntObjectTableBase {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = {0x80808080808080FFL};
}
