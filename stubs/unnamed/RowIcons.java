// Stand-in for the material icon the option rows show (a right arrow).
package unnamed;

public class RowIcons {
    public static final RowIcon DEFAULT = new RowIcon();
}
