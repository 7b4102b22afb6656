// Stand-in for the id predicate FilteredSelection keeps children by (an IntPredicate).
package unnamed;

public interface IdFilter {
    boolean test(int id);
}
