// Stand-in for the pointer change a slider drag reads: its movement along the track until it is consumed.
package unnamed;

public class PointerInput {
    public float delta;
    public boolean consumed;
}
