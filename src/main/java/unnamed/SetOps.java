package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers (Kotlin's setOf, plus and minus; Helpers is another name for them), and the
 * notice that settings changed, which makes the accessibility service re-read them.
 */
public class SetOps {
    public static void notifyChanged() {
        OverlayGuard.publish();
    }

    public static Set setOf(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set setOf(Object element) {
        return setOf(new Object[]{element});
    }

    public static Set plus(Set set, Object element) {
        Set result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static Set minus(Set set, Object element) {
        Set result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
