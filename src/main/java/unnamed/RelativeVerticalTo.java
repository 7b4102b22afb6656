/*
 * Value object holding a relative vertical offset; it passes 3 to the OffsetSpec constructor.
 */
package unnamed;

public final class RelativeVerticalTo extends OffsetSpec {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo relativeVerticalTo = (RelativeVerticalTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, unlike ==.
        return Float.compare(this.dy, relativeVerticalTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same rules, so hashing stays consistent with equals.
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        return FormatUtil.appendFloat(sb, this.dy, ')');
    }
}
