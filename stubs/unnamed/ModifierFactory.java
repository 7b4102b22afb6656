// Stand-in for androidx.compose.foundation.IndicationKt.indication: indications are not drawn here, so the modifier comes back as it is.
package unnamed;

public class ModifierFactory {
    public static ContentScope produceComposable(ContentScope modifier, MutableInteractionSource source, SourceHolder indication) {
        return modifier;
    }
}
