// Stand-in for kotlin.collections.EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class EmptyCollections {
    public static final Set emptySet = Collections.emptySet();
}
