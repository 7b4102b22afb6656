// Stand-in for the bounds provider of a bring-into-view request, a Function0 returning a Rect or null.
package unnamed;

public interface LayoutContext extends Computable {
}
