// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt: the local selection colours.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class xd1 {
    public static final ProvidableCompositionLocal<SelectionColors> a = CompositionLocalKt.staticCompositionLocalOf(SelectionColors::new);
}
