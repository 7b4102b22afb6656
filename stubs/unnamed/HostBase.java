// Stand-in for the base class of androidx.compose.runtime.changelist.ChangeList, with a clock read.
package unnamed;

public class HostBase {
    public static long now() {
        return System.nanoTime();
    }
}
