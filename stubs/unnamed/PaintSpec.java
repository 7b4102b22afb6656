// Stand-in for androidx.compose.runtime.internal.RememberManager.
package unnamed;

public interface PaintSpec {
    void forget(RememberedHolder holder);
}
