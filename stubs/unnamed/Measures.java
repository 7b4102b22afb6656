// Stand-in for sp and Spacer under another name.
package unnamed;

public class Measures extends LayoutUnits {
}
