// Stand-in for the static read that initialises VectorKt (unidentified).
package unnamed;

public class VectorKtStatic {
    public static int value;
}
