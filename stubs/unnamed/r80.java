// Stand-in for kotlin.jvm.internal.Intrinsics under another name.
package unnamed;

public class r80 extends ObjectChecks {
    public static boolean j(Object a, Object b) { return areEqual(a, b); }
}
