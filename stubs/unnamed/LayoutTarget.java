// Stand-in for the layout whose change FloatingUtils.onLayoutChanged receives (unidentified).
package unnamed;

public class LayoutTarget {
}
