// Stand-in for kotlin.collections.CollectionsKt under another name.
package unnamed;

import java.util.List;

public class wh extends CollectionUtilsKt {
    public static List A(Object element) { return listOfOne(element); }

    public static List B(Object[] elements) { return listOf(elements); }

    public static ArrayListBuilder o(ArrayListBuilder builder) { return buildList(builder); }

    public static int r(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static qd0 s() { return new qd0(); }
}
