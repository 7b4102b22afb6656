// Stand-in for the static second argument SpinnerIcons.spinnerIcon passes to yf1.k (unidentified).
package unnamed;

public class v2 {
    public static Object f;
}
