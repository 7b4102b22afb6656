// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with CompositionLocalConsumerModifierNode.currentValueOf.
package unnamed;

public class CommonUtils extends ObjectChecks {
    public static Object currentValueOf(FieldNode node, LocalKey key) {
        LocalMap locals = node.locals;
        return locals != null && locals.containsKey(key) ? locals.get(key) : key.value;
    }
}
