// Stand-in for kotlin.collections.CollectionsKt under another name, with the Material3 colour-scheme token ids.
package unnamed;

import java.util.List;

public class wh extends CollectionUtilsKt {
    public static final int A = 0, B = 1, C = 2, D = 3, E = 4, F = 5, G = 6, H = 7, I = 8, J = 9, K = 10, L = 11, M = 12, N = 13, O = 14, P = 15, Q = 16, n = 17, p = 18, q = 19, r = 20, s = 21, t = 22, u = 23, v = 24, w = 25, x = 26, y = 27, z = 28;

    public static List A(Object element) { return listOfOne(element); }

    public static List B(Object[] elements) { return listOf(elements); }

    public static ArrayListBuilder o(ArrayListBuilder builder) { return buildList(builder); }

    public static int r(Iterable iterable) { return collectionSizeOrDefault(iterable); }

    public static ArrayListBuilder s() { return new ArrayListBuilder(); }
}
