// Stand-in for androidx.compose.foundation.layout.Spacer under an obfuscated name.
package unnamed;

public class c80 extends LayoutUnits {
    public static void c(ComposeState composer, Step modifier) { spacer(composer, modifier); }
}
