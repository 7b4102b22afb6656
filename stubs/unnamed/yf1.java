// Stand-in for the Compose runtime helpers: the Dp converter, the composable-lambda wrapper and invalidateDraw (H); k is the composable SpinnerIcons hosts its icon in (unidentified).
package unnamed;

public class yf1 {
    public static final Object e0 = new Object();

    public static Object M(int key, Object block) {
        return block;
    }

    public static void H(DrawableNode node) {
        NodeUtils.invalidateDraw(node);
    }

    public static Object M(int key, Object block, ComposeState composer) {
        return block;
    }

    public static void k(IconImage icon, Object value, Object content, ComposeState composer, int changed) {
    }
}
