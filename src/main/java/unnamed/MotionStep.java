/*
 * Describes one transformed drawing step: a name, rotation angle, origin, scale, offset and point
 * list, all fixed at construction, plus an items list that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MotionStep {
    public final String name;
    public final float angle;
    public final float originX;
    public final float originY;
    public final float scaleX;
    public final float scaleY;
    public final float offsetX;
    public final float offsetY;
    public final List points;
    public final ArrayList items;

    /**
     * Each set bit in defaults replaces one argument. Bit 1 sets the name to an empty string, 2
     * sets the angle to 0, 4 and 8 zero the origin, 16 and 32 set the scales to 1, 64 and 128 zero
     * the offset, and 256 sets points to EmptyPath. For example, 48 forces both scales to 1.
     */
    public MotionStep(String name, float angle, float originX, float originY, float scaleX, float scaleY, float offsetX, float offsetY, List points, int defaults) {
        name = (defaults & 1) != 0 ? "" : name;
        angle = (defaults & 2) != 0 ? 0.0f : angle;
        originX = (defaults & 4) != 0 ? 0.0f : originX;
        originY = (defaults & 8) != 0 ? 0.0f : originY;
        scaleX = (defaults & 16) != 0 ? 1.0f : scaleX;
        scaleY = (defaults & 32) != 0 ? 1.0f : scaleY;
        offsetX = (defaults & 64) != 0 ? 0.0f : offsetX;
        offsetY = (defaults & 128) != 0 ? 0.0f : offsetY;
        if ((defaults & 256) != 0) {
            points = VectorKt.EmptyPath;
        }
        this.name = name;
        this.angle = angle;
        this.originX = originX;
        this.originY = originY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.points = points;
        this.items = new ArrayList();
    }
}
