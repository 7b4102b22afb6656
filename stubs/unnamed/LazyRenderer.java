// Stand-in for the composable LazyComposition kind 1 renders a LazyHolder with (unidentified).
package unnamed;

public class LazyRenderer {
    public static final LazyRenderer INSTANCE = new LazyRenderer();

    public void render(MutableInteractionSource source, Object indication, LazyState state, boolean enabled, long size, ComposeState composer, int changed) {
    }
}
