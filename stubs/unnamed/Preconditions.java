// Stand-in for Kotlin's throw helpers under another name: check() and the radix check of toString(radix).
package unnamed;

public class Preconditions extends Errors {
    public static void reportIllegalState(String message) { illegalState(message); }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            illegalArgument("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
