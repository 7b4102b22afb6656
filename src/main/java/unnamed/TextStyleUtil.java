package unnamed;

public abstract class TextStyleUtil {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        defaultInt = 0;
        UnitHolder[] unitHolderArr = PackedUnit.unitKinds;
        defaultLong = PackedUnit.unspecified;
    }

    // Zero arguments (and a line height without unit bits) keep the style's current values
    public static final ParagraphStyle copy(ParagraphStyle paragraphStyle, int i, int i2, long j, TextUnitRange textUnitRange, ParagraphConfig paragraphConfig, TextGeometry textGeometry, int i3, int i4, TextMotion textMotion) {
        // Returns the same instance when no argument would change anything, so callers can detect
        // "no change" by identity. A line height whose bits 32 to 39 are all zero counts as
        // absent. For example, a j of 0 keeps the style's lineHeight.
        return ((i == 0 || i == paragraphStyle.textAlign) && (((j & 0xff00000000L) == 0L) || PackedUnit.sameUnit(j, paragraphStyle.lineHeight)) && ((textUnitRange == null || textUnitRange.equals(paragraphStyle.textIndent)) && ((i2 == 0 || i2 == paragraphStyle.textDirection) && ((paragraphConfig == null || paragraphConfig.equals(paragraphStyle.config)) && ((textGeometry == null || textGeometry.equals(paragraphStyle.geometry)) && ((i3 == 0 || i3 == paragraphStyle.hyphens) && ((i4 == 0 || i4 == paragraphStyle.breakStrategy) && (textMotion == null || textMotion.equals(paragraphStyle.textMotion))))))))) ? paragraphStyle : new ParagraphStyle(i != 0 ? i : paragraphStyle.textAlign, i2 != 0 ? i2 : paragraphStyle.textDirection, (j & 0xff00000000L) == 0L ? paragraphStyle.lineHeight : j, textUnitRange != null ? textUnitRange : paragraphStyle.textIndent, paragraphConfig != null || paragraphStyle.config == null ? paragraphConfig : paragraphStyle.config, textGeometry != null ? textGeometry : paragraphStyle.geometry, i3 != 0 ? i3 : paragraphStyle.hyphens, i4 != 0 ? i4 : paragraphStyle.breakStrategy, textMotion != null ? textMotion : paragraphStyle.textMotion);
    }
}
