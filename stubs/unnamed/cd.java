// Stand-in for androidx.compose.ui.Alignment (two-dimensional bias).
package unnamed;

public class cd {
    public final float horizontal;
    public final float vertical;

    public cd(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
