// Stand-in for the default factory of a spacing local: no spacing (0 dp); RightSpacingDefault is its other name.
package unnamed;

public class LeftSpacingDefault implements Computable {
    public static final LeftSpacingDefault INSTANCE = new LeftSpacingDefault();

    public Object invoke() {
        return new Dp(0f);
    }
}
