// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: returns the modifier; StepResolver, SharedOps, ComposeUtils and ComposeUi extend it.
package unnamed;

public class StepMaterializer {
    public static Modifier materialize(ComposeState composer, Step step) {
        return (Modifier) step;
    }

    public static Modifier resolve(ComposeState composer, Step step) { return materialize(composer, step); }

    public static Modifier rememberCoroutineContext(ComposeState composer, Step step) { return materialize(composer, step); }
}
