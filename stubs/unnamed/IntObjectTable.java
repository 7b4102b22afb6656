// Stand-in for androidx.collection.MutableIntObjectMap.
package unnamed;

public class IntObjectTable extends IntObjectTableBase {
}
