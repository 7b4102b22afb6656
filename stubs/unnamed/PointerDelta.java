// Stand-in for the movement of a slider drag along its track, in px.
package unnamed;

public class PointerDelta {
    public final float value;

    public PointerDelta(float value) {
        this.value = value;
    }

    public PointerDelta plus(PointerDelta other) {
        return new PointerDelta(value + other.value);
    }
}
