// Stand-in for androidx.compose.ui.focus.CanFocusChecker: the properties a node is probed with and what it set.
package unnamed;

public class FocusProbe {
    public static final FocusProbe probe = new FocusProbe();
    public static Object result;
}
