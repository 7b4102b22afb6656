// Stand-in for kotlin.collections.CollectionsKt under another name.
package unnamed;

import java.util.List;

public class vh extends CollectionUtilsKt {
    public static List Q(int n, List list) { return drop(n, list); }

    public static Object R(List list) { return first(list); }

    public static List c0(Iterable iterable) { return toList(iterable); }
}
