// Stand-in for kotlin.Result's helpers; ResultValues is its other name.
package unnamed;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable t = ((Failure) result).exception;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            // Checked exceptions get wrapped here; Kotlin rethrows them unwrapped.
            throw new RuntimeException(t);
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
