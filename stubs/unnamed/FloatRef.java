// Stand-in for kotlin.jvm.internal.Ref.FloatRef under another name.
package unnamed;

public class FloatRef extends RawCoordinate {
}
