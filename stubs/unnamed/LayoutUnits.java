// Stand-in for androidx.compose.ui.unit.TextUnit sp (a plain number) and foundation Spacer; Measures, TextSizes and TextUnits are its other names.
package unnamed;

import android.view.View;

public class LayoutUnits {
    public static long sp(int value) {
        return value;
    }

    public static void spacer(ComposeState composer, Step modifier) {
        composer.emit(View::new, modifier);
        composer.endNode(true);
    }
}
