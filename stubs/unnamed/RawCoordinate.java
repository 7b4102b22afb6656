// Stand-in for kotlin.jvm.internal.Ref.FloatRef; FloatRef is its other name.
package unnamed;

public class RawCoordinate {
    public float value;
}
