// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow, and CompositionLocalProvider with several values.
package unnamed;

public class RuntimeHelpers {
    /**
     * Overflow is ignored here; MutableSharedFlow honors it.
     */
    public static EventSharedFlow sharedFlow(int capacity, OverflowStrategy overflow) {
        return new EventSharedFlow(capacity);
    }

    public static void provideLocals(ProvidedValue[] values, Content content, ComposeState composer, int changed) {
        LocalMap outer = composer.locals;
        composer.locals = new LocalMap(outer);
        for (ProvidedValue v : values) composer.locals.put(v.compositionLocal, v.value);
        content.render(composer, 0);
        composer.locals = outer;
    }
}
