// Stand-in for SemanticsModifierNodeKt.invalidateSemantics under another name.
package unnamed;

public class NodeInvalidator extends NodeUtils {
}
