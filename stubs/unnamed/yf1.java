// Stand-in for the Compose runtime helpers: the Dp converter and the composable-lambda wrapper.
package unnamed;

public class yf1 {
    public static final Object e0 = new Object();

    public static Object M(int key, Object block) {
        return block;
    }
}
