// Stand-in for kotlin.collections.SetsKt under another name, with Result.throwOnFailure.
package unnamed;

import java.util.Set;

public class e41 extends SetOps {
    public static Set H(Object[] elements) { return setOf(elements); }

    public static void K(Object result) { ResultChecks.throwOnFailure(result); }
}
