// Stand-in for kotlin.Result.Failure under another name.
package unnamed;

public class ux0 extends Failure {
    public ux0(Throwable exception) {
        super(exception);
    }
}
