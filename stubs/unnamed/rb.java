// Stand-in for androidx.collection.ArraySet under an obfuscated name: its element array (e), size (f) and removeAt (a).
package unnamed;

public class rb {
    public Object[] e = new Object[0];
    public int f;

    public Object a(int index) {
        Object removed = e[index];
        System.arraycopy(e, index + 1, e, index, --f - index);
        e[f] = null;
        return removed;
    }
}
