// Stand-in for androidx.compose.ui.Modifier.Node under an obfuscated name, with shouldAutoInvalidate as h().
package unnamed;

public abstract class ij0 extends VectorData {
    public boolean h() {
        return true;
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return h();
    }
}
