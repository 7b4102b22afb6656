// Stand-in for a composable lambda taking one action.
package unnamed;

public interface ActionContent {
    Object render(Computable action, ComposeState composer, int changed);
}
