// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: the View layer keeps no semantics, so the modifier comes back as it is.
package unnamed;

public class SemanticsModifierKt {
    public static Step semantics(Step modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
