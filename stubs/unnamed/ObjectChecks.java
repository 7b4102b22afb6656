// Stand-in for kotlin.jvm.internal.Intrinsics; Checks, CommonUtils, CoreHelpers, ColorUtils and Chars are its other names.
package unnamed;

public class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
