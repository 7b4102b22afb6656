// Stand-in for Kotlin's check / checkNotNull / index throw helpers under an obfuscated name, also a small int value class.
package unnamed;

public class bg extends Errors {
    public final int value;

    public bg(int value) {
        this.value = value;
    }

    public static void h(String message) { illegalState(message); }

    public static void r(String message) { illegalState(message); }

    public static void s() { noSuchElement(); }

    public static void p() { failUnexpected(); }

    public static void o(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
