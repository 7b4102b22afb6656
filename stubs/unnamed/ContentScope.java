// Stand-in for androidx.compose.ui.Modifier under another name.
package unnamed;

public interface ContentScope extends Step {
    default ContentScope then(Step step) {
        return (ContentScope) Step.super.then(step);
    }
}
