// Stand-in for Placeable under another name.
package unnamed;

public abstract class ScrollScope extends Placeable {
}
