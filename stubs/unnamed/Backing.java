// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic: one scroll axis with its direction.
package unnamed;

public class Backing {
    public final Handler handler;
    public final boolean horizontal;
    public final boolean reverse;
    public boolean locked;
    public Object scope;

    public Backing(Handler handler, boolean horizontal, boolean reverse) {
        this.handler = handler;
        this.horizontal = horizontal;
        this.reverse = reverse;
    }

    public float orient(float value) {
        return reverse ? -value : value;
    }

    public long pack(float value) {
        float x = horizontal ? value : 0f;
        float y = horizontal ? 0f : value;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float unpack(long packed) {
        return Float.intBitsToFloat((int) (horizontal ? packed >> 32 : packed));
    }

    /**
     * Gives the velocity back at once and runs no fling, whereas ScrollingLogic animates a fling
     * and returns the velocity left over.
     */
    public Object settle(long velocity, Resumable continuation) {
        return new LongBox(velocity);
    }

    public long toOffset(float value) { return pack(value); }

    public float applyDirection(float value) { return orient(value); }

    public float toDelta(long packed) { return unpack(packed); }

    public long performScroll(Object scope, long offset, int source) {
        return pack(orient(handler.dispatch(orient(unpack(offset)))));
    }

    public interface Handler {
        boolean isStopped();

        float dispatch(float delta);
    }
}
