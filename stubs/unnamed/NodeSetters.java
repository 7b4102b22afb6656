// Stand-in for ComposeUiNode.Companion under another name.
package unnamed;

public class NodeSetters extends NodeOps {
}
