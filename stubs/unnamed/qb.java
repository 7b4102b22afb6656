// Stand-in for androidx.collection.SimpleArrayMap under an obfuscated name: size (f), keyAt (g), valueAt (k) and removeAt (i) over keys and values interleaved.
package unnamed;

public class qb {
    public Object[] b = new Object[0];
    public int f;

    public Object g(int index) {
        return b[index << 1];
    }

    public Object k(int index) {
        return b[(index << 1) + 1];
    }

    public Object i(int index) {
        Object removed = k(index);
        System.arraycopy(b, (index + 1) << 1, b, index << 1, (--f - index) << 1);
        b[f << 1] = b[(f << 1) + 1] = null;
        return removed;
    }
}
