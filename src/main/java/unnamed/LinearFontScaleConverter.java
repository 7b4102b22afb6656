/*
 * Converts between dp and sp with one linear factor. Sp to dp multiplies by fontScale and dp to sp
 * divides by it, so with a scale of 1.5, 10 sp becomes 15 dp and converts back to 10. Equality and
 * hashing depend only on fontScale. Because it is compared with Float.compare, two NaN scales
 * count as equal.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public final float convertDpToSp(float f) {
        return f / this.fontScale;
    }

    @Override // unnamed.FontScaleConverter
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringBuilderOps.appendValueAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
