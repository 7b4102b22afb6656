// Stand-in for kotlin.collections.SetsKt under another name, with Result.throwOnFailure.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class e41 {
    public static Set H(Object[] elements) { return new LinkedHashSet(Arrays.asList(elements)); }

    public static void K(Object result) { ResultChecks.throwOnFailure(result); }
}
