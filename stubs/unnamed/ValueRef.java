// Stand-in for kotlin.jvm.internal.Ref.IntRef under another name.
package unnamed;

public class ValueRef extends StartPosition {
}
