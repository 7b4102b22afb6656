// Stand-in for kotlin.jvm.internal.Ref.BooleanRef.
package unnamed;

public class BooleanRef {
    public boolean element;
}
