// Stand-in for kotlin.collections.builders.ListBuilder.
package unnamed;

import java.util.ArrayList;

public class ArrayListBuilder extends ArrayList {
    /**
     * Returns the same list and leaves it mutable, unlike Kotlin's ListBuilder.build, which makes
     * the list read-only.
     */
    public ArrayListBuilder build() {
        return this;
    }
}
