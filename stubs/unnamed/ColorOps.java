// Stand-in for Color.copy(alpha) under another name.
package unnamed;

public class ColorOps extends bi {
    public static long copyWithAlpha(float alpha, long color) { return b(alpha, color); }
}
