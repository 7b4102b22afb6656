// Stand-in for the node stored beside each value of SlotTable (unidentified).
package unnamed;

public class SlotNode {
}
