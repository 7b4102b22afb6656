// Stand-in for Kotlin's throw helpers under another name: error(), require() and check().
package unnamed;

public class Logger extends Errors {
    public static void error(String message) { illegalState(message); }

    public static void reject(String message) { illegalArgument(message); }

    public static void warn(String message) { illegalState(message); }

    public static void fail() { failUnexpected(); }

    public static void unreachable() { failUnexpected(); }
}
