// Stand-in for the initializer CacheHolder builds its lazy value from (unidentified; tag 4 of a merged lambda).
package unnamed;

public class IndexedSupplier {
    public IndexedSupplier(int tag) {
    }
}
