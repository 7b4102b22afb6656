// Stand-in for kotlin.enums.EnumEntriesList: the entries of an enum as a read-only list.
package unnamed;

public class EnumValueList extends ReadOnlyList {
    private final Object[] values;

    public EnumValueList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
