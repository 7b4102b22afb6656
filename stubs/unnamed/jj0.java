// Stand-in for androidx.compose.ui.Modifier under an obfuscated name, with then() as c().
package unnamed;

public interface jj0 extends Step {
    default jj0 c(jj0 other) {
        return (jj0) then(other);
    }
}
