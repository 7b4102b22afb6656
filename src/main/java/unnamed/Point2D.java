/*
 * Immutable 2D point with float coordinates, value-based equality and hashing, and rotation about
 * the origin.
 */
package unnamed;

public final class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The angle is in degrees. For example, rotating (1, 0) by 90 gives about (0, 1), with a tiny
     * float error in x.
     */
    public final Point2D rotate(float angle) {
        double radians = Math.toRadians(angle);
        return new Point2D(
                (float) ((Math.cos(radians) * x) - (Math.sin(radians) * y)),
                (float) ((Math.sin(radians) * x) + (Math.cos(radians) * y)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Point2D)) return false;
        Point2D that = (Point2D) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // Float.hashCode.
        if (Float.compare(x, that.x) != 0) return false;
        return Float.compare(y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y) + (Float.hashCode(x) * 31);
    }

    @Override
    public final String toString() {
        return "ComboPoint(x=" + x + ", y=" + y + ")";
    }
}
