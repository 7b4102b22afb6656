/*
 * Exposes SetOps.notifyChanged as the static refresh.
 */
package unnamed;

public class Helpers extends SetOps {
    public static void refresh() { notifyChanged(); }
}
