// Stand-in for androidx.compose.ui.text.TextRange under an obfuscated name, with equality as b.
package unnamed;

public class vd1 extends Span {
    public vd1(long value) {
        super(value);
    }

    public static boolean b(long a, long b) {
        return a == b;
    }
}
