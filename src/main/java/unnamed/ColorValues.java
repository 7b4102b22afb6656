/*
 * Turns an ARGB value into the colour value CoroutineLauncher.color returns.
 */
package unnamed;

public class ColorValues extends Palette {
    public static long fromArgb(long argb) {
        return CoroutineLauncher.color(argb);
    }
}
