// Stand-in for kotlin.collections.EmptyList.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Empty {
    public static final List EMPTY = Collections.emptyList();
}
