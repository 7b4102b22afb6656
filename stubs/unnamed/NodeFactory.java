// Stand-in for the layout node factory passed to Composer.createNode; Factory and NodeConstructor are its other names.
package unnamed;

public interface NodeFactory {
}
