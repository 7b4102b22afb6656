/*
 * Holds a shared nullable flag and a lazily computed value whose supplier is built once when the
 * class loads.
 */
package unnamed;

public abstract class CacheHolder {

  public static Boolean cachedFlag;

  public static final LazyValue lazyValue;

  static {
    IndexedSupplier supplier = new IndexedSupplier(4);
    lazyValue = LazyValue.lazy(supplier);
  }
}
