// Stand-in for the focus group node that moves focus into its embedded view.
package unnamed;

public class FocusHostNode extends VectorData {
}
