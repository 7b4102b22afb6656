// Stand-in for androidx.compose.ui.text.input.OffsetMapping.
package unnamed;

public class kn0 {
    public static final kn0 a = new kn0();
}
