// Stand-in for androidx.compose.ui.text.ParagraphStyle.
package unnamed;

public class ParagraphStyle {
    public final int textAlign, textDirection, hyphens, breakStrategy;
    public final long lineHeight;
    public final TextUnitRange textIndent;
    public final ParagraphConfig config;
    public final TextGeometry geometry;
    public final TextMotion textMotion;

    /**
     * Unlike Compose, which throws on a negative line height, no check runs here.
     */
    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextUnitRange textIndent, ParagraphConfig config, TextGeometry geometry, int hyphens, int breakStrategy, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.config = config;
        this.geometry = geometry;
        this.hyphens = hyphens;
        this.breakStrategy = breakStrategy;
        this.textMotion = textMotion;
    }
}
