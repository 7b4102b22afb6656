// Stand-in for androidx.compose.ui.Modifier.
package unnamed;

public interface jj0 {
    default jj0 c(jj0 other) {
        return other == gj0.a ? this : other;
    }
}
