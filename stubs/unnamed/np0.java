// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public class np0 extends c90 {
    public a7 a;
}
