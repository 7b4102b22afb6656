/*
 * Insets source whose four edges all come from one IntInsets kept in a state holder, so every read
 * sees the latest value passed to setBounds. Density and layout direction are accepted but not
 * used.
 */
package unnamed;

public final class RectBounds implements InsetsSource {
    public final String label;
    public final StateHolder boundsState;

    public RectBounds(IntInsets bounds, String label) {
        this.label = label;
        this.boundsState = ClampUtilsKt.createState(bounds);
    }

    @Override
    public final int getLeft(DensityInfo density, DirectionMode direction) {
        // Left is returned as stored whatever the direction; no right-to-left swap is made.
        return getBounds().left;
    }

    @Override
    public final int getTop(DensityInfo density) {
        return getBounds().top;
    }

    @Override
    public final int getRight(DensityInfo density, DirectionMode direction) {
        return getBounds().right;
    }

    @Override
    public final int getBottom(DensityInfo density) {
        return getBounds().bottom;
    }

    public final IntInsets getBounds() {
        return (IntInsets) this.boundsState.getValue();
    }

    /**
     * Equality and hashCode use only the current bounds and ignore the label.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof RectBounds) && ObjectChecks.areEqual(getBounds(), ((RectBounds) obj).getBounds());
    }

    /**
     * Replacing the bounds also changes equals and hashCode, so an instance kept in a hash-based
     * collection must not have its bounds changed while it is there.
     */
    public final void setBounds(IntInsets bounds) {
        this.boundsState.setValue(bounds);
    }

    public final int hashCode() {
        return getBounds().hashCode();
    }

    public final String toString() {
        // The text reads label(left=…, top=…, right=…, bottom= and Formatter.closeWith receives
        // the bottom value and the closing parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append("(left=");
        sb.append(getBounds().left);
        sb.append(", top=");
        sb.append(getBounds().top);
        sb.append(", right=");
        sb.append(getBounds().right);
        sb.append(", bottom=");
        return Formatter.closeWith(sb, getBounds().bottom, ')');
    }
}
