// Stand-in for androidx.compose.ui.graphics.Color helpers: copy with alpha, equality, Transparent and Unspecified.
package unnamed;

public class Colors {
    public static final long Transparent = 0L, Unspecified = 16L;

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static long copy(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xffffffL) | (a << 24)) << 32;
    }
}
