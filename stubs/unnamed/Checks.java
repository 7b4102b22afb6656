// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with two throw helpers.
package unnamed;

public class Checks extends ObjectChecks {
    public static void fail(String message) { Errors.illegalState(message); }

    public static void reportInvalid(String message) { Errors.illegalArgument(message); }
}
