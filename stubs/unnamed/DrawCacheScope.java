// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: draws the node's content, and converts dp to px.
package unnamed;

public class DrawCacheScope {
    public final DrawContext drawScope;
    final float density;
    final Runnable content;

    public DrawCacheScope(DrawContext drawScope, float density, Runnable content) {
        this.drawScope = drawScope;
        this.density = density;
        this.content = content;
    }

    public void prepare() {
        content.run();
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
