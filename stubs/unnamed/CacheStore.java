// Stand-in for the object ResourceGroup creates beside its keys and entries (unidentified).
package unnamed;

public class CacheStore {
    public CacheStore(int kind) {
    }
}
