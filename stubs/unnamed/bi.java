// Stand-in for androidx.compose.ui.graphics.Color helpers: copy with alpha, equality, Transparent and Unspecified.
package unnamed;

public class bi {
    public static final long f = 0L, g = 16L;

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0xffffffL) | (a << 24)) << 32;
    }
}
