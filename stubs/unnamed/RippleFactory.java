// Stand-in for androidx.compose.material3.RippleKt.ripple$default.
package unnamed;

public class RippleFactory {
    /**
     * Radius is ignored here, unlike material3.
     */
    public static RippleIndication create(float radius, int defaults) {
        return new RippleIndication();
    }
}
