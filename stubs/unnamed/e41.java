// Stand-in for kotlin.collections.SetsKt under another name.
package unnamed;

import java.util.Set;

public class e41 extends SetOps {
    public static Set H(Object[] elements) { return setOf(elements); }
}
