// Stand-in for the set of state objects a snapshot has modified.
package unnamed;

public class ModifiedSet extends java.util.HashSet<Object> {
}
