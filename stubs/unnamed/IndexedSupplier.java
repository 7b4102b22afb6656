// Stand-in for the initializer CacheHolder builds its lazy value from (unidentified; tag 4 of a merged lambda): it yields null.
package unnamed;

public class IndexedSupplier implements Computable {
    public IndexedSupplier(int tag) {
    }

    public Object compute() {
        return null;
    }
}
