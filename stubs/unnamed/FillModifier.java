// Stand-in for FillElement under another name.
package unnamed;

public interface FillModifier extends Step {
}
