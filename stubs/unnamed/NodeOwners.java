// Stand-in for DelegatableNodeKt.requireOwner under another name.
package unnamed;

public class NodeOwners extends NodeUtils {
}
