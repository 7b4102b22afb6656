// Stand-in for the receiver scope of LazyComposition kind 1 (unidentified).
package unnamed;

public interface ItemScope {
}
