// Stand-in for the composable SpinnerIcons.spinnerIcon hosts its icon in, and the static argument it passes (unidentified).
package unnamed;

public class IconHost {
    public static Object argument;

    public static void host(IconImage icon, Object value, Object content, ComposeState composer, int changed) {
    }
}
