// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's id, packed position and press state.
package unnamed;

public class Sample {
    public final long id;
    public final long position;
    public final boolean pressed;
    public boolean consumed;

    public Sample(long id, long position, boolean pressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
    }

    public void consume() {
        consumed = true;
    }
}
