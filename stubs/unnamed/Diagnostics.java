// Stand-in for Kotlin's throw helpers under another name: error().
package unnamed;

public class Diagnostics extends Errors {
    public static void error(String message) { illegalState(message); }
}
