// Stand-in for Modifier.Companion under another name.
package unnamed;

public interface BaseStep extends Step {
    BaseStep INSTANCE = EmptyStep.INSTANCE;
}
