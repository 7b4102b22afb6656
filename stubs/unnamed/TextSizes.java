// Stand-in for sp under another name.
package unnamed;

public class TextSizes extends LayoutUnits {
    public static long of(int value) { return sp(value); }
}
