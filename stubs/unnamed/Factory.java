// Stand-in for the layout node factory under another name.
package unnamed;

public interface Factory extends NodeFactory {
}
