// Stand-in for updateChangedFlags under another name.
package unnamed;

public class FlagUtils extends IoUtils {
    public static int changedFlags(int flags) { return flags; }
}
