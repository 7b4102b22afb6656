// Stand-in for Color.copy(alpha) under another name.
package unnamed;

public class ColorOps extends Colors {
    public static long copyWithAlpha(float alpha, long color) { return copy(alpha, color); }
}
