// Stand-in for Kotlin's throw helpers (require, check, error, NoWhenBranchMatched ...); the other names extend it.
package unnamed;

import java.util.NoSuchElementException;

public class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) { illegalState(message); }

    public static void failUnexpected() { illegalState("Unexpected state"); }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() { noSuchElement(); }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() { noWhenBranchMatched(); }
}
