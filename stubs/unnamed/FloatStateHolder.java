// Stand-in for the holder of a float state that a flow of floats is written into (unidentified).
package unnamed;

public class FloatStateHolder {
    public MutableState state;
}
