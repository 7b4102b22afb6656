// Stand-in for sp and Spacer under another name.
package unnamed;

public class TextUnits extends LayoutUnits {
}
