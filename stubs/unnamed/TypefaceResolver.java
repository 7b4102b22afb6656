// Stand-in for androidx.compose.ui.text.font.PlatformFontLoader as FloatingUtils implements it.
package unnamed;

public interface TypefaceResolver {
}
