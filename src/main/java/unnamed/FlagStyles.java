package unnamed;

import java.util.List;

/** Names of the floating layout styles 1 to 4. */
public final class FlagStyles {
    public static final List labels = CollectionUtilsKt.listOf("方式1", "方式2", "方式3", "方式4");
}
