// Stand-in for the androidx.compose.ui.Modifier companion (the empty modifier).
package unnamed;

public class gj0 {
    public static final jj0 a = new jj0() {
    };
}
