// Stand-in for kotlin.collections.AbstractList, the read-only list base of EnumValueList.
package unnamed;

public abstract class ReadOnlyList extends java.util.AbstractList {
}
