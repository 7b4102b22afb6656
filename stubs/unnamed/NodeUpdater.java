// Stand-in for androidx.compose.runtime.Updater: set applies a policy or modifier to the current node, the key hash and init hooks do nothing; RuntimeSupport, NodeHelpers and Coroutines are its other names.
package unnamed;

public class NodeUpdater {
    public static void set(ComposeState composer, NodeSetter setter, Object value) { composer.apply(value); }

    public static void update(ComposeState composer, NodeSetter setter, Object value) { composer.apply(value); }

    public static void setHash(Object... args) {}

    public static void setKeyHash(Object... args) {}

    public static void updateKeyHash(Object... args) {}

    public static void setInt(Object... args) {}

    public static void updateKey(Object... args) {}

    public static void apply(Object... args) {}

    public static void init(Object... args) {}

    public static void initialize(Object... args) {}

    public static void check(Object... args) {}

    public static void useNode(Object... args) {}

    public static void setHashAndApply(Object... args) {}

    public static void setKeyHashAndCheck(Object... args) {}
}
