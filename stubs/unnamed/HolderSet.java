// Stand-in for the set of abandoned remember observers (a MutableSet).
package unnamed;

public class HolderSet extends java.util.HashSet<Object> {
}
