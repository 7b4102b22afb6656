// Stand-in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public class GenericOutline extends c90 {
    public a7 path;
}
