// Stand-in for androidx.compose.ui.graphics.Brush under an obfuscated name.
package unnamed;

public abstract class ne extends BrushSpec {
}
