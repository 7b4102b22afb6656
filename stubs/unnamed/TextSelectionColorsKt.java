// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt: the local selection colours.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public class TextSelectionColorsKt {
    /**
     * Static here; Compose uses compositionLocalOf for this local.
     */
    public static final ProvidableCompositionLocal<SelectionColors> LocalTextSelectionColors = CompositionLocalKt.staticCompositionLocalOf(SelectionColors::new);
}
