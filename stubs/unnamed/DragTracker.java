// Stand-in for the slider's drag state: the tracked pointer and the movement it has accepted.
package unnamed;

public class DragTracker {
    public Object pointer;
    public float dragged;

    public static PointerDelta consume(PointerInput input) {
        if (input.consumed || input.delta == 0f) return null;
        input.consumed = true;
        return new PointerDelta(input.delta);
    }

    public void accept(PointerDelta delta) {
        dragged += delta.value;
    }
}
