// Stand-in for androidx.compose.ui.graphics.Outline.Rounded: its round rect, and the path when the corners differ.
package unnamed;

public class pp0 extends c90 {
    public final RoundRect a;
    public a7 b;

    public pp0(RoundRect roundRect) {
        a = roundRect;
    }
}
