// Stand-in for androidx.compose.ui.graphics.Color.Companion under another name, with Unspecified.
package unnamed;

public class DefaultValues extends Colors {
    public static final long unset = 16L;
}
