// Stand-in for kotlin.jvm.internal.Ref.IntRef; ValueRef is its other name.
package unnamed;

public class StartPosition {
    public int value;
}
