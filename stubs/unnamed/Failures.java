// Stand-in for Kotlin's throw helpers under another name: require().
package unnamed;

public class Failures extends Errors {
    public static void raise(String message) { illegalArgument(message); }
}
