// Stand-in for ComposeUiNode.Companion under another name.
package unnamed;

public class UiNodeOps extends NodeOps {
}
