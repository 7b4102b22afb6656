// Stand-in for a modifier node holding a horizontal and a vertical float (unidentified).
package unnamed;

public class FloatPairVector extends VectorData {
    public float horizontal, vertical;
}
