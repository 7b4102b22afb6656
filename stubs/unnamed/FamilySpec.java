// Stand-in for androidx.compose.ui.text.font.GenericFontFamily.
package unnamed;

public class FamilySpec {
}
