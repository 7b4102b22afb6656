/*
 * An abstract node holding a raw items list; subclasses decide how add, contains and copy treat
 * NodeCandidate values.
 */
package unnamed;

import java.util.ArrayList;

abstract public class TreeNode {

    public ArrayList items;

    public abstract boolean add(NodeCandidate candidate);

    public abstract TreeNode copy();

    public abstract boolean contains(NodeCandidate candidate);
}
