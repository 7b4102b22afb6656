// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: the View layer keeps no semantics, so the modifier comes back as it is.
package unnamed;

public class w21 {
    public static Step a(Step modifier, boolean mergeDescendants, g20 properties) {
        return modifier;
    }
}
