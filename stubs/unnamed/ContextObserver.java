// Stand-in for a snapshot read observer, a Function1.
package unnamed;

public interface ContextObserver extends Function1 {
}
