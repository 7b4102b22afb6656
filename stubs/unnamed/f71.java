// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

public class f71 {
    public final long color;

    public f71(long color) {
        this.color = color;
    }
}
