// Stand-in for the androidx.compose.ui.Modifier companion (the empty modifier) under an obfuscated name.
package unnamed;

public class gj0 {
    public static final Step a = EmptyStep.INSTANCE;
}
