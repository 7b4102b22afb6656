// Stand-in for androidx.compose.ui.geometry.Size.equals-impl0 under an obfuscated name.
package unnamed;

public class z41 extends FloatMath {
    public static boolean a(long a, long b) {
        return equal(a, b);
    }
}
