// Stand-in for kotlin.Result.Failure; FailureResult is its other name.
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
