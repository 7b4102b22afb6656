package unnamed;

public abstract class TextStyleUtil {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        defaultInt = 0;
        defaultLong = PackedUnit.unspecified;
    }

    // Zero arguments (and a line height without unit bits) keep the style's current values
    public static final ParagraphStyle copy(ParagraphStyle paragraphStyle, int textAlign, int textDirection, long lineHeight, TextUnitRange textIndent, ParagraphConfig config, TextGeometry geometry, int hyphens, int breakStrategy, TextMotion textMotion) {
        // Returns the same instance when no argument would change anything, so callers can detect
        // "no change" by identity. A line height whose bits 32 to 39 are all zero counts as
        // absent. For example, a lineHeight of 0 keeps the style's lineHeight.
        return ((textAlign == 0 || textAlign == paragraphStyle.textAlign) && (((lineHeight & 0xff00000000L) == 0L) || PackedUnit.sameUnit(lineHeight, paragraphStyle.lineHeight)) && ((textIndent == null || textIndent.equals(paragraphStyle.textIndent)) && ((textDirection == 0 || textDirection == paragraphStyle.textDirection) && ((config == null || config.equals(paragraphStyle.config)) && ((geometry == null || geometry.equals(paragraphStyle.geometry)) && ((hyphens == 0 || hyphens == paragraphStyle.hyphens) && ((breakStrategy == 0 || breakStrategy == paragraphStyle.breakStrategy) && (textMotion == null || textMotion.equals(paragraphStyle.textMotion))))))))) ? paragraphStyle : new ParagraphStyle(textAlign != 0 ? textAlign : paragraphStyle.textAlign, textDirection != 0 ? textDirection : paragraphStyle.textDirection, (lineHeight & 0xff00000000L) == 0L ? paragraphStyle.lineHeight : lineHeight, textIndent != null ? textIndent : paragraphStyle.textIndent, config != null || paragraphStyle.config == null ? config : paragraphStyle.config, geometry != null ? geometry : paragraphStyle.geometry, hyphens != 0 ? hyphens : paragraphStyle.hyphens, breakStrategy != 0 ? breakStrategy : paragraphStyle.breakStrategy, textMotion != null ? textMotion : paragraphStyle.textMotion);
    }
}
