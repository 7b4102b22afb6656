// Stand-in for the base class of SharedInstanceHolder's one instance (unidentified).
package unnamed;

public abstract class SharedInstanceBase {
}
