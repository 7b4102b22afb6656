// Stand-in for the state LazyComposition kind 1 renders (unidentified).
package unnamed;

public class LazyState {
}
