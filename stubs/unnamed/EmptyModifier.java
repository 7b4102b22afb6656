// Stand-in for Modifier.Companion under another name.
package unnamed;

public interface EmptyModifier extends Step {
    EmptyModifier INSTANCE = EmptyStep.INSTANCE;
}
