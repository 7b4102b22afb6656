// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth).
package unnamed;

public class FillStep extends Modifier implements FillModifier {
    FillStep() {
        super(0, true, 0, false, null);
    }
}
