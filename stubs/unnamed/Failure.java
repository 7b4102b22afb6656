// Stand-in for kotlin.Result.Failure; FailureResult and ux0 are its other names.
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
