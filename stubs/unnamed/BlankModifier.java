// Stand-in for Modifier.Companion under another name.
package unnamed;

public interface BlankModifier extends Step {
    BlankModifier INSTANCE = EmptyStep.INSTANCE;
}
