/*
 * Immutable pair of a span style and a paragraph config, either of which may be null, compared and
 * hashed by value.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphConfig paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphConfig paragraphConfig) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        // Paragraph config is compared first, then span style, and both must match.
        return ObjectChecks.equal(this.paragraphStyle, platformTextStyle.paragraphStyle) && ObjectChecks.equal(this.spanStyle, platformTextStyle.spanStyle);
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.spanStyle;
        // Null fields hash as 0. The span hash is multiplied by 31 before the paragraph hash is
        // added, so hashes 2 and 5 give 67.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        ParagraphConfig paragraphConfig = this.paragraphStyle;
        return hashCode + (paragraphConfig != null ? paragraphConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
