// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

import android.graphics.Path;

public class GenericOutline extends Outline {
    /**
     * Mutable android.graphics.Path field here; Compose's Outline.Generic takes a read-only
     * Compose Path in its constructor.
     */
    public Path path;
}
