// Stand-in for the static read that initialises VectorKt (unidentified).
package unnamed;

public class ph1 {
    public static int a;
}
