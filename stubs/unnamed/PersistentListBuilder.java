// Stand-in for kotlinx.collections.immutable.PersistentList.Builder: a mutable list that builds a persistent one.
package unnamed;

public interface PersistentListBuilder extends java.util.List {
    PersistentList build();
}
