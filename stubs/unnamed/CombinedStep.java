// Stand-in for androidx.compose.ui.CombinedModifier.
package unnamed;

public class CombinedStep extends Modifier {
    public CombinedStep(Step outer, Step inner) {
        this((Modifier) outer, (Modifier) inner);
    }

    CombinedStep(Modifier a, Modifier b) {
        // Folds both into one set of fields, where Compose's CombinedModifier keeps outer and
        // inner apart.
        super(a.pad + b.pad, a.fill || b.fill, b.weight > 0 ? b.weight : a.weight, a.scroll || b.scroll, b.callback != null ? b.callback : a.callback);
    }
}
