// Stand-in for the element a TreeNode takes in (unidentified).
package unnamed;

public class NodeCandidate {
}
